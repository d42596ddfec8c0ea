/*
 * Contract of a sign-in provider. isLoggedInFlow gives the signed-in state as a stream, while
 * isLoggedIn checks it once. login, logout and getToken all suspend.
 */
package authprovider

import kotlinx.coroutines.flow.Flow

/** A sign-in provider ICAuth keeps by key (FanscoreAuthProvider is one). */
interface AuthProvider {
    fun isLoggedInFlow(): Flow<Boolean>

    suspend fun logout()

    /** Signs in and returns the access token as stored. */
    suspend fun login(identifier: String, password: String): String

    suspend fun isLoggedIn(): Boolean

    suspend fun getToken(): String
}
