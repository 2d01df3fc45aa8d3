/*
 * Holds an Int text id and a position that defaults to zero.
 */
package com.renrevia.app.model

data class OrderStatus(var txtResId: Int, var orderPos: Int = 0)
