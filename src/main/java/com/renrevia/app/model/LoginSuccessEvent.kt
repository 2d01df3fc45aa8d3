package com.renrevia.app.model

/**
 * Has no fields; posted after a successful login.
 */
class LoginSuccessEvent
