package com.renrevia.app.model

/**
 * Has no fields; posted when a step-2 check screen ends so the step-1 screen finishes too.
 */
class CheckCompleteEvent
