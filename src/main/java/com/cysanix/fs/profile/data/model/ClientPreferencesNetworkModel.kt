/*
 * Describes one client preference, whether it is set, and its selectable options.
 */
package com.cysanix.fs.profile.data.model

data class ClientPreferencesNetworkModel(
    val clientId: String,
    val name: String,
    val description: String,
    val key: String,
    val set: Boolean,
    val options: List<ClientPreferenceOption>
)
