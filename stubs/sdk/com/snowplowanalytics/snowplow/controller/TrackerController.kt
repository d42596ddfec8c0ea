// Stand-in for the Snowplow Android tracker 5+ (com.snowplowanalytics:snowplow-android-tracker, not served here): only the members the app calls.
package com.snowplowanalytics.snowplow.controller

import com.google.gson.Gson
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.util.UUID
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Tracks events one at a time on its own thread: adds the global contexts and posts each event as
 * tracker-protocol JSON to the collector's POST route (endpoint + /com.snowplowanalytics.snowplow/tp2).
 */
class TrackerController internal constructor(
    private val namespace: String,
    endpoint: String,
    private val appId: String,
    private val userId: String?,
) {
    val globalContexts = GlobalContextsController()

    @Volatile private var paused = false
    private val url = endpoint.trimEnd('/') + "/com.snowplowanalytics.snowplow/tp2"
    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "snowplow-emitter").apply { isDaemon = true } }

    /** The event's id, or null while paused (nothing is tracked). */
    fun track(event: Event): UUID? {
        if (paused) return null
        val id = UUID.randomUUID()
        val timestamp = System.currentTimeMillis().toString()
        executor.execute {
            val contexts = globalContexts.contexts.values.flatMap { it.generateContexts(event) }.map { it.map }
            // The real tracker base64-encodes contexts and self-describing events by default, so
            // it sends cx and ue_px instead of co and ue_pr.
            val fields = event.payload + mapOf("eid" to id.toString(), "dtm" to timestamp, "stm" to System.currentTimeMillis().toString(),
                "tna" to namespace, "aid" to appId, "p" to "mob", "uid" to userId) +
                mapOf("co" to Gson().toJson(SelfDescribingJson("iglu:com.snowplowanalytics.snowplow/contexts/jsonschema/1-0-1", contexts).map))
            val body = Gson().toJson(SelfDescribingJson("iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4",
                listOf(fields.filterValues { it != null })).map)
            // A failed post is dropped here, while the real tracker keeps events in a local
            // database and retries failed sends.
            runCatching {
                client.newCall(Request.Builder().url(url).post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
            }
        }
        return id
    }

    fun pause() {
        paused = true
    }
}
