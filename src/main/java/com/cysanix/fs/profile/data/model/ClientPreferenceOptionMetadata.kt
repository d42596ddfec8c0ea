/*
 * Display metadata for an option: a hidden flag and an order held as text.
 */
package com.cysanix.fs.profile.data.model

data class ClientPreferenceOptionMetadata(
    val hidden: Boolean,
    val order: String
)
