/*
 * Parses the token afresh on each call and reads one claim as a string or a string list.
 */
package jwt

import com.auth0.android.jwt.JWT

/**
 * Reads the FanScore claims of an access token.
 */
object JwtDecoder {
    fun getUserId(token: String): String? = JWT(token).getClaim("user_id").asString()

    fun getClaim(token: String, name: String): String? = JWT(token).getClaim(name).asString()

    fun getRoles(token: String): List<String> = JWT(token).getClaim("authorities").asList(String::class.java)
}
