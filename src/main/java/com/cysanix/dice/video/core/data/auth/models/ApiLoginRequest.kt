/*
 * Login request body: an id and a secret, plus the partition data.
 */
package com.cysanix.dice.video.core.data.auth.models

internal data class ApiLoginRequest(
    val id: String,
    val secret: String,
    val partitionData: ApiPartitionData
)
