/*
 * Serializable list of ApiEvent records, exposed through the events property of Events.
 */
package com.cysanix.analytics.core.data.models

import com.cysanix.analytics.core.domain.models.Events
import kotlinx.serialization.Serializable

@Serializable
data class ApiEvents(
    override val events: List<ApiEvent>,
) : Events
