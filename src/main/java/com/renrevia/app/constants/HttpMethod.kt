/*
 * Lists the request methods that an API constant can be tagged with.
 */
package com.renrevia.app.constants

enum class HttpMethod {
    GET,
    POST,
    POST_URL,
    POST_JSON
}
