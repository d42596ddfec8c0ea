/*
 * Serializable favourite-player response whose option list is typed as ApiFavouritePlayerOption so
 * the JSON can be decoded into concrete options.
 */
package com.cysanix.football.brentford.data.clientpreferences

import kotlinx.serialization.Serializable

@Serializable
data class ApiFavouritePlayerResponse(
    override val clientId: String,
    override val name: String,
    override val key: String,
    override val options: List<ApiFavouritePlayerOption>
) : FavouritePlayerResponse
