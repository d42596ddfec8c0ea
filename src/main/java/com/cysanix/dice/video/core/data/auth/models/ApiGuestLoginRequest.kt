/*
 * Request body for guest check-in, carrying only partition data and no credentials.
 */
package com.cysanix.dice.video.core.data.auth.models

internal data class ApiGuestLoginRequest(
    val partitionData: ApiPartitionData
)
