// Stand-in for the Snowplow Android tracker 5+ (com.snowplowanalytics:snowplow-android-tracker, not served here): only the members the app calls.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import java.util.concurrent.ConcurrentHashMap

class GlobalContextsController {
    internal val contexts = ConcurrentHashMap<String, GlobalContext>()

    /** False when tag is taken already. */
    fun add(tag: String, contextGenerator: GlobalContext): Boolean = contexts.putIfAbsent(tag, contextGenerator) == null
}
