/*
 * A class with no fields, so an instance carries nothing beyond its type.
 */
package com.renrevia.app.model

class QuoteSuccessEvent
