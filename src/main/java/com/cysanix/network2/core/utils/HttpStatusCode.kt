package com.cysanix.network2.core.utils

/** The HTTP error statuses the modules tell apart. */
enum class HttpStatusCode(val code: Int) {
    BadRequest(400),
    Unauthorized(401),
    Forbidden(403),
    NotFound(404),
}

/** The status of this code, or null for any other code. */
fun Int.toHttpStatusCode(): HttpStatusCode? = HttpStatusCode.entries.firstOrNull { it.code == this }
