// Stand-in for the Snowplow Android tracker 5+ (com.snowplowanalytics:snowplow-android-tracker, not served here): only the members the app calls.
package com.snowplowanalytics.snowplow.globalcontexts

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.InspectableEvent

/** Entities attached to every event: fixed ones, or made per event by a generator. */
class GlobalContext private constructor(private val generate: (InspectableEvent) -> List<SelfDescribingJson>) {
    constructor(staticContexts: List<SelfDescribingJson>) : this({ _: InspectableEvent -> staticContexts })
    constructor(generator: FunctionalGenerator) : this({ event: InspectableEvent -> generator.apply(event) })

    fun generateContexts(event: InspectableEvent): List<SelfDescribingJson> = generate(event)
}
