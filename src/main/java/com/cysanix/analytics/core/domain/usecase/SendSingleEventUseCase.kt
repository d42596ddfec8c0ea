/*
 * Builds one ApiEvent from a caller payload, adding a random id, UTC timestamps and the app
 * version and device id held by ICAnalytics. It then fetches an auth token and sends the event as
 * a one-element list. The work runs on the IO dispatcher, and invoke returns whatever sendEvents
 * returns.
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

class SendSingleEventUseCase(
    private val analyticsDataSource: AnalyticsDataSource,
    private val coroutineDispatchers: CoroutineDispatchers
) {
    suspend operator fun invoke(event: EventPayload) =
        withContext(coroutineDispatchers.io) {
            val id = UUID.randomUUID().toString()
            val type = event.eventType
            // The created and sent stamps come from two separate clock reads in UTC with
            // milliseconds, so they may differ by the time between the reads; 09:15:00.250 at
            // -05:00 becomes 14:15:00.250Z.
            val clientDate = ZonedDateTime.now().withZoneSameInstant(ZoneId.of("UTC")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            val sentDate = ZonedDateTime.now().withZoneSameInstant(ZoneId.of("UTC")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            val appVersion = ICAnalytics.appVersion
            val sourceSystem = event.sourceSystem
            val sourceSystemId = event.sourceSystemId
            val campaignCodes = event.campaignCodes
            val metadata = event.metaData
            // This value is ICAnalytics.clientId, and it is sent as the request's clientId.
            val marketId = ICAnalytics.clientId

            val apiEvent =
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

            // A null token is passed on as an empty string.
            val token = ICAnalytics.handleAuthTokenRequest()

            // base URL left to the data source's default
            analyticsDataSource.sendEvents(
                clientId = marketId,
                authToken = token.orEmpty(),
                events = listOf(apiEvent),
            )
        }
}
