/*
 * Sends a batch of domain events to the analytics endpoint. Each Event is copied field by field
 * into an ApiEvent, and the copies are wrapped in one ApiEvents payload that AnalyticsService
 * posts.
 */
package com.cysanix.analytics.core.data

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.analytics.core.data.models.ApiEvent
import com.cysanix.analytics.core.data.models.ApiEvents
import com.cysanix.analytics.core.domain.models.Event
import datasource.AnalyticsDataSource
import kotlinx.coroutines.withContext

class AnalyticsRepository(
    private val service: AnalyticsService,
    private val dispatchers: CoroutineDispatchers,
): AnalyticsDataSource {

    override suspend fun sendEvents(clientId: String, authToken: String, events: List<Event>) {

        // The request runs on dispatchers.io, so callers need not switch threads themselves;
        // nothing here catches a failure from the service, so it reaches the caller.
        withContext(dispatchers.io) {
            // sendEvent takes authToken before clientId, the reverse of this method's parameters.
            // An empty events list still posts one request with an empty list.
            service.sendEvent(authToken, clientId, ApiEvents(events = events.map { event ->
                ApiEvent(
                    eventId = event.eventId,
                    eventType = event.eventType,
                    createdTimestamp = event.createdTimestamp,
                    sentTimestamp = event.sentTimestamp,
                    deviceId = event.deviceId,
                    appVersion = event.appVersion,
                    sourceSystem = event.sourceSystem,
                    sourceSystemId = event.sourceSystemId,
                    campaignCodes = event.campaignCodes,
                    metadata = event.metadata
                )
            }))
        }
    }
}
