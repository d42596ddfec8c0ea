/*
 * Makes one blocking, authorised GET per call and returns the JsonObject; a non-2xx status,
 * invalid JSON or a non-object body throws.
 */
package settings

import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import okhttp3.Request

/** Fetches the ticketing client's configuration from the ticketing server, as the FanScore user of the token. */
class ClientConfigDataSource(private val baseUrl: String, private val client: OkHttpClient = OkHttpClient()) {
    fun fetchClientConfig(token: String, clientId: String): JsonObject {
        // baseUrl is joined with no slash added, so it must end in one: base .../api/ and client
        // 42 give .../api/v1/clients/42/config.
        val request = Request.Builder().url("${baseUrl}v1/clients/$clientId/config")
            .header("Authorization", "Bearer $token").build()
        // execute blocks, so call this off the main thread; use closes the response once the body
        // is read or an exception escapes.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("client config: HTTP ${response.code}")
            return Json.parseToJsonElement(response.body!!.string()).jsonObject
        }
    }
}
