/*
 * The Builder collects query parameters in insertion order, and build fixes the final URL through
 * ConnectionFactory. fetchDataFromUrl then makes one blocking OkHttp GET on the IO dispatcher with
 * the default headers and parses the body into a Node. All instances share one OkHttpClient in the
 * companion, so connections are pooled.
 */
package com.belravel.common.android.network

import com.belravel.common.android.xml.Node
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Fetches one XML feed from a coroutine: build it with [Builder], then call [fetchDataFromUrl]. */
class CoroutineNetworkingManager private constructor(private val url: String) {

    class Builder(private val url: String) {
        private val parameters = LinkedHashMap<String, String>()

        /** Adds the parameters every request carries (ConnectionFactory.DEFAULT_PARAMETERS). */
        fun setDefaultParamaters(enabled: Boolean) = apply { if (enabled) parameters += ConnectionFactory.DEFAULT_PARAMETERS }

        /** Adds where the device is: the country of its locale. */
        fun setGeoParamaters(enabled: Boolean) = apply { if (enabled) parameters["country"] = Locale.getDefault().country }

        fun build() = CoroutineNetworkingManager(ConnectionFactory.addQueryParameters(url, parameters))
    }

    /** The feed's root node; null when there is no answer, a failed one or one that is not XML. */
    suspend fun fetchDataFromUrl(): Node? = withContext(Dispatchers.IO) {
        try {
            // Request.Builder makes a GET unless another method is set.
            val request = Request.Builder().url(url).apply { ConnectionFactory.DEFAULT_HEADERS.forEach { (k, v) -> header(k, v) } }.build()
            // use closes the response on every path.
            HTTP.newCall(request).execute().use { response ->
                if (response.isSuccessful) Node.parse(response.body!!.string()) else null
            }
        } catch (e: Exception) {
            // Network failures and parse failures alike end here as null.
            null
        }
    }

    private companion object {
        val HTTP = OkHttpClient()
    }
}
