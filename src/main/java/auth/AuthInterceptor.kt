/*
 * An OkHttp interceptor that sends a copy of each request with an X-API-KEY header set to the
 * credentials' key; header() replaces any X-API-KEY value already present.
 */
package auth

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the client's API key with every request.
 */
class AuthInterceptor(private val credentials: Credentials) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-API-KEY", credentials.apiKey).build())
}
