/*
 * Declares a class with no fields, constructor parameters or methods.
 */
package com.renrevia.app.model

class AccountEvent
