/*
 * A class with no fields or members, so only its type distinguishes instances.
 */
package com.renrevia.app.model

class SmartCheckEvent
