/*
 * An empty class with no fields or methods, used only as a type.
 */
package com.renrevia.app.model

class SwitchModelEvent
