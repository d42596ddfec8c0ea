package com.cysanix.football.brentford.data.clientpreferences

/**
 * Contract for a favourite-player preference response listing its selectable options.
 */
interface FavouritePlayerResponse {
    val clientId: String
    val name: String
    val key: String
    val options: List<ApiFavouritePlayerOption>
}
