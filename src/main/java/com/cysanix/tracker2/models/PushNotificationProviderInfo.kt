/*
 * Value holder pairing a user ID string with a provider string.
 */
package com.cysanix.tracker2.models

data class PushNotificationProviderInfo(
    val userId: String,
    val provider: String
)
