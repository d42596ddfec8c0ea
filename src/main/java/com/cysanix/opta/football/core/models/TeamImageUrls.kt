/*
 * Gson-mapped team image URLs, with an optional dark-background variant.
 */
package com.cysanix.opta.football.core.models

import com.google.gson.annotations.SerializedName

data class TeamImageUrls(
    @SerializedName("DEFAULT")
    val default: String,

    @SerializedName("ON_DARK")
    val onDark: String?
)
