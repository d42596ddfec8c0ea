/*
 * Wraps a Snowplow tracker and turns the app's TrackingEvent values into Snowplow events.
 * Construction creates the tracker with session, application, platform and screen contexts and
 * lifecycle and install autotracking, using the config's applicationId and deviceId, and
 * optionally pauses it. It then registers three global contexts in a launched coroutine, so
 * registration finishes after init returns. The auth and push-provider contexts are generated anew
 * for every event. track routes each event subtype to a method that builds a schema-tagged JSON
 * map or a structured event and sends it through the shared tracker.
 */
package com.cysanix.tracker2.snowplow

import android.content.Context
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.tracker2.models.TrackerConfig
import com.cysanix.tracker2.models.TrackingEvent
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.globalcontexts.FunctionalGenerator
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.InspectableEvent

/**
 * config is read from TrackerState at construction unless passed in. trackingUrl defaults from
 * useSpm: true picks the spm host and false picks the logs host.
 */
class SnowplowTrackingEventHandler(
    private val config: TrackerConfig = trackerstate.TrackerState.getConfig(),
    private val authTokenHandler: suspend () -> String,
    private val dispatchers: CoroutineDispatchers,
    applicationContext: Context,
    useSpm: Boolean,
    trackingUrl: String = if (useSpm) "https://spm.tracker.example" else "https://logs.tracker.example",
    startTracking: Boolean = true,
) {

    /**
     * Runs on the default dispatcher and lives as long as the handler.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatchers.default())
    private val tracker: TrackerController

    init {
        // The namespace is fixed to "Android", and the device id becomes the Snowplow subject's
        // userId.
        tracker = Snowplow.createTracker(
            context = applicationContext,
            namespace = "Android",
            network = NetworkConfiguration(trackingUrl),
            TrackerConfiguration(config.applicationId)
                .sessionContext(true)
                .applicationContext(true)
                .platformContext(true)
                .screenContext(true)
                .lifecycleAutotracking(true)
                .installAutotracking(true),
            SubjectConfiguration().userId(config.deviceId),
        )

        // Pausing right after creation means nothing is sent until the tracker is resumed. The
        // global contexts are still registered below.
        if (!startTracking) {
            pause()
        }

        setContexts()
    }

    /**
     * Builds the context from config values once, at registration time, and reuses it for every
     * event.
     */
    private fun buildAppContext() =
        SelfDescribingJson(
            schema = "iglu:com.cysanix/app_context/jsonschema/1-0-0",
            data = mapOf(
                "versionName" to config.appVersionName,
                "versionCode" to config.appVersionCode,
                "buildVariant" to config.buildType,
            ),
        )

    private fun setContexts() {
        // Registration runs on the main dispatcher asynchronously, so an event tracked immediately
        // after construction can miss these contexts.
        scope.launch(dispatchers.main()) {
            tracker.globalContexts.apply {
                add("appContext", GlobalContext(listOf(buildAppContext())))
                add(
                    "authContext",
                    GlobalContext(
                        object : FunctionalGenerator() {
                            // Snowplow calls this for each event. runBlocking holds the calling
                            // thread until the token is fetched on the IO dispatcher. A null auth
                            // context gives an empty list, so no auth entry is attached.
                            override fun apply(event: InspectableEvent): List<SelfDescribingJson> {
                                return listOfNotNull(runBlocking { getAuthContext() })
                            }
                        },
                    ),
                )
                add(
                    "pushNotificationProviderContext",
                    GlobalContext(
                        object : FunctionalGenerator() {
                            override fun apply(event: InspectableEvent): List<SelfDescribingJson> {
                                // Reads TrackerState on every event, so a provider set later is
                                // picked up without re-registration.
                                return listOfNotNull(getPushNotificationProviderContext())
                            }
                        },
                    ),
                )
            }
        }
    }

    fun pause() {
        tracker.pause()
    }

    /**
     * Any exception from the token handler or JWT decoding is caught by runCatching and turned
     * into null. A missing user id, first name or email is sent as an empty string. Roles are
     * comma-joined: ["admin","editor"] becomes "admin,editor", and an empty list becomes "".
     */
    suspend fun getAuthContext(): SelfDescribingJson? {
        return withContext(dispatchers.default()) {
            runCatching {
                val authToken = withContext(dispatchers.io()) { authTokenHandler.invoke() }
                val userId = jwt.JwtDecoder.getUserId(authToken) ?: ""
                val firstName = jwt.JwtDecoder.getClaim(authToken, "first_name") ?: ""
                val email = jwt.JwtDecoder.getClaim(authToken, "email") ?: ""
                val roles = jwt.JwtDecoder.getRoles(authToken).joinToString(",")

                SelfDescribingJson(
                    schema = "iglu:com.cysanix/fanscore_auth_context/jsonschema/1-0-0",
                    data = mapOf(
                        "userId" to userId,
                        "firstName" to firstName,
                        "email" to email,
                        "roles" to roles,
                    ),
                )
            }.getOrNull()
        }
    }

    fun getPushNotificationProviderContext(): SelfDescribingJson? {
        // Returns null when there is no provider info, which the generator turns into no context.
        val providerInfo = trackerstate.TrackerState.getPushNotificationProviderInfo() ?: return null

        return SelfDescribingJson(
            "iglu:com.cysanix/push_notification_provider_context/jsonschema/1-0-0",
            mapOf(
                "provider" to providerInfo.provider,
                "providerId" to providerInfo.userId,
            ),
        )
    }

    /**
     * Both timestamps are shifted to UTC and written without an offset. For example, 12:00 at
     * +02:00 is written as 10:00.
     */
    fun trackAudioVisual(event: TrackingEvent.AudioVisual) {
        val timeFormatter = DateTimeFormatter
            .ISO_LOCAL_DATE_TIME

        val startTime = event.startTimestamp.withZoneSameInstant(ZoneId.of("UTC")).format(timeFormatter)
        val endTime = event.endTimestamp.withZoneSameInstant(ZoneId.of("UTC")).format(timeFormatter)

        val map = buildMap {
            put(
                "content_provider",
                event.contentProvider,
            )
            put(
                "content_id",
                event.contentId,
            )
            // Optional fields are left out of the map when null instead of being sent as null
            // values.
            event.contentName?.let {
                put("content_name", it)
            }
            put(
                "content_type",
                event.contentType.trackingName,
            )

            // Numeric video fields are narrowed with toInt before sending.
            event.videoLength?.let {
                put("content_length", it.toInt())
            }
            put(
                "start_timestamp",
                startTime,
            )
            put(
                "end_timestamp",
                endTime,
            )

            event.videoStartTime?.let {
                put("content_start_time", it.toInt())
            }
            event.videoEndTime?.let {
                put("content_end_time", it.toInt())
            }
        }

        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    schema = "iglu:com.cysanix/av_usage_context/jsonschema/1-0-0",
                    data = map,
                ),
            ),
        )
    }

    fun track(event: TrackingEvent) {
        // Each TrackingEvent subtype is sent to its own builder, and all of them share one
        // tracker.
        when (event) {
            is TrackingEvent.Screen -> trackScreen(event)
            is TrackingEvent.WebLink -> trackWebLink(event)
            is TrackingEvent.Structured -> trackStructured(event)
            is TrackingEvent.AudioVisual -> trackAudioVisual(event)
            is TrackingEvent.PushNotification -> trackPushNotification(event)
        }
    }

    /**
     * The notification id, title and body are always sent. The URL is added as launchUrl only when
     * present.
     */
    fun trackPushNotification(event: TrackingEvent.PushNotification) {
        val map = buildMap {
            put(
                "notificationId",
                event.id,
            )
            put(
                "title",
                event.title,
            )
            put(
                "body",
                event.body,
            )

            event.url?.let {
                put("launchUrl", it)
            }
        }

        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    schema = "iglu:com.cysanix/push_notification_event_context/jsonschema/2-0-0",
                    data = map,
                ),
            ),
        )
    }

    fun trackScreen(event: TrackingEvent.Screen) {
        // The duration is sent in milliseconds, so a 1.5 second duration becomes 1500.
        val duration = event.duration.toMillis()
        val startTime =
            event.startTime.withZoneSameInstant(ZoneId.of("UTC")).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

        // The screen name, duration and UTC start time are always present. The content id and
        // description are added only when non-null.
        val map = buildMap {
            put(
                "name",
                event.data.screenName,
            )
            put(
                "duration",
                duration,
            )
            put(
                "startTime",
                startTime,
            )

            event.data.contentId?.let {
                put("contentId", it)
            }
            event.data.contentDescription?.let {
                put("contentDescription", it)
            }
        }
        tracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    schema = "iglu:com.cysanix/app_view_timings_context/jsonschema/4-0-0",
                    data = map,
                ),
            ),
        )
    }

    /**
     * The event fields map directly onto Snowplow's structured event category, action, label,
     * property and value, with no self-describing schema.
     */
    fun trackStructured(event: TrackingEvent.Structured) {
        tracker.track(
            Structured(
                category = event.category,
                action = event.action,
            ).label(event.label).property(event.property).value(event.value),
        )
    }

    /**
     * The name and url are always sent. The content fields are added only when present, and the
     * map is wrapped in the web link schema.
     */
    fun trackWebLink(event: TrackingEvent.WebLink) {
        val map = buildMap {
            put("name", event.name)
            put("url", event.url)

            event.contentId?.let {
                put("contentId", it)
            }
            event.contentDescription?.let {
                put("contentDescription", it)
            }
        }

        val context =
            SelfDescribingJson(schema = "iglu:com.cysanix/web_link_context/jsonschema/1-0-0", data = map)
        tracker.track(SelfDescribing(context))
    }

    companion object
}
