package com.cysanix.opta.football.core.models

import uc.c_2

/**
 * onDark is nullable, so a team may have only a default image.
 */
data class TeamImageUrls(
    @c_2("DEFAULT")
    val default: String,

    @c_2("ON_DARK")
    val onDark: String?
)
