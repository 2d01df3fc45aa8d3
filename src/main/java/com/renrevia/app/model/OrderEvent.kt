/*
 * Declares OrderEvent, a class with no members or state.
 */
package com.renrevia.app.model

class OrderEvent
