/*
 * Turns caller payloads into ApiEvent records stamped with a fresh id, UTC timestamps and the app
 * version and device id held by ICAnalytics. It then fetches an auth token and sends all of them
 * in one data-source call on the IO dispatcher, and invoke returns whatever sendEvents returns.
 */
package com.cysanix.analytics.core.domain.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.analytics.core.ICAnalytics
import com.cysanix.analytics.core.data.models.ApiEvent
import com.cysanix.analytics.core.domain.models.EventPayload
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.withContext
import datasource.AnalyticsDataSource

class SendBatchEventsUseCase(
    private val analyticsDataSource: AnalyticsDataSource,
    private val coroutineDispatchers: CoroutineDispatchers
) {
    /**
     * An empty list still requests a token and calls sendEvents with an empty event list.
     */
    suspend operator fun invoke(events: List<EventPayload>) =
        withContext(coroutineDispatchers.io) {
            // Each payload gets its own random UUID, so sending the same payload twice produces
            // two distinct event ids.
            val apiEvents =
                events.map { event ->
                    val id = UUID.randomUUID().toString()
                    val type = event.eventType
                    // Each timestamp is a separate clock read at build time, shifted to UTC and
                    // formatted with milliseconds and a literal Z, so local 14:30:05.123 at +02:00
                    // becomes 12:30:05.123Z.
                    val clientDate = ZonedDateTime.now().withZoneSameInstant(ZoneId.of("UTC")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                    val sentDate = ZonedDateTime.now().withZoneSameInstant(ZoneId.of("UTC")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                    val appVersion = ICAnalytics.appVersion
                    val sourceSystem = event.sourceSystem
                    val sourceSystemId = event.sourceSystemId
                    val campaignCodes = event.campaignCodes
                    val metadata = event.metaData
                    val marketId = ICAnalytics.clientId

                    ApiEvent(
                        eventId = id,
                        eventType = type,
                        createdTimestamp = clientDate,
                        sentTimestamp = sentDate,
                        deviceId = ICAnalytics.deviceId,
                        appVersion = appVersion,
                        sourceSystem = sourceSystem,
                        sourceSystemId = sourceSystemId,
                        campaignCodes = campaignCodes,
                        metadata = metadata,
                    )
                }

            // The token is requested once per batch, after every event is built; a null token is
            // passed on as an empty string.
            val token = ICAnalytics.handleAuthTokenRequest()

            // base URL left to the data source's default
            analyticsDataSource.sendEvents(
                clientId = ICAnalytics.clientId,
                authToken = token.orEmpty(),
                events = apiEvents,
            )
        }
}
