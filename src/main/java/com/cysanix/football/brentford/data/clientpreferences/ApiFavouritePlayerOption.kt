/*
 * Serializable record for one choice in a favourite-player list, where value and metadata may be
 * null.
 */
package com.cysanix.football.brentford.data.clientpreferences

import kotlinx.serialization.Serializable

@Serializable
data class ApiFavouritePlayerOption(
    override val id: Int,
    override val value: String?,
    override val metadata: ApiFavouritePlayerMetadata?,
    override val selected: Boolean
) : FavouritePlayerOption
