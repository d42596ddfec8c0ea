/*
 * A null token is invalid, a parse failure is caught and counts as invalid, and isExpired(0)
 * allows no leeway.
 */
package auth

import com.auth0.android.jwt.JWT

/** A token is valid when it parses as a JWT and has not expired. */
object JwtValidator {
    fun isValid(token: String?): Boolean =
        token != null && runCatching { !JWT(token).isExpired(0) }.getOrDefault(false)
}
