/*
 * Contact preference flags; both are nullable, and set defaults to null when omitted.
 */
package com.cysanix.fs.profile.data.model

data class ContactPreferencesNetworkModel(
    val email: Boolean?,
    val set: Boolean? = null
)
