/*
 * Carries the tags setup values and stamps the API key onto each OkHttp request.
 */
package rg

import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response

/** What ICNotificationTagsCore.configure needs: the tags server and the client's app config. */
class NotificationTagsConfig(
    val application: Application,
    val clientId: String,
    val baseUrl: String,
    val apiKey: String,
    val mapper: () -> String? = { null }
)

/** Sends the client's API key with every tags request. */
class CredentialsInterceptor(private val apiKey: String) : Interceptor {
    // header replaces any x-api-key the request already carries rather than adding a second one,
    // and the chain continues with the rebuilt request.
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("x-api-key", apiKey).build())
}
