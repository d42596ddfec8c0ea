/*
 * Declares one suspending call that delivers a list of events for a client under an auth token.
 */
package datasource

import com.cysanix.analytics.core.domain.models.Event

/**
 * Sends analytics events to the collector (AnalyticsRepository).
 */
interface AnalyticsDataSource {
    suspend fun sendEvents(clientId: String, authToken: String, events: List<Event>)
}
