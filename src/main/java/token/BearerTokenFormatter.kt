/*
 * Prefixes a token with Bearer: abc becomes Bearer abc.
 */
package token

/** Makes the Authorization header value of an access token. */
object BearerTokenFormatter {
    fun format(token: String): String = "Bearer $token"
}
