/*
 * One selectable client preference option, with its metadata and selection flag.
 */
package com.cysanix.fs.profile.data.model

data class ClientPreferenceOption(
    val id: Int,
    val value: String,
    val metadata: ClientPreferenceOptionMetadata,
    val selected: Boolean
)
