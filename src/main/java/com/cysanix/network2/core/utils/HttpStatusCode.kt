/*
 * Names four client-error codes; toHttpStatusCode looks one up, so 404 gives NotFound and 500
 * gives null.
 */
package com.cysanix.network2.core.utils

enum class HttpStatusCode(val code: Int) {
    BadRequest(400),
    Unauthorized(401),
    Forbidden(403),
    NotFound(404)
}

/** Null for a code that has no entry. */
fun Int.toHttpStatusCode(): HttpStatusCode? = HttpStatusCode.entries.firstOrNull { it.code == this }
