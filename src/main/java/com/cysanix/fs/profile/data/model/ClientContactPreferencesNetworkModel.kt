/*
 * Holds one client's contact preferences, with an optional privacy policy, text and key.
 */
package com.cysanix.fs.profile.data.model

data class ClientContactPreferencesNetworkModel(
    val name: String,
    val client: String,
    val privacyPolicy: String?,
    val text: String?,
    val preferences: ContactPreferencesNetworkModel,
    val key: String?
)
