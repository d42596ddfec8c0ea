/*
 * Serializable player metadata in which every field is nullable, so JSON nulls decode; the shirt
 * number is kept as a string.
 */
package com.cysanix.football.brentford.data.clientpreferences

import kotlinx.serialization.Serializable

@Serializable
data class ApiFavouritePlayerMetadata(
    override val order: Int?,
    override val optaId: String?,
    override val position: String?,
    override val shirtNumber: String?,
    override val imageUrl: String?
) : FavouritePlayerMetadata
