package com.cysanix.football.brentford.data.clientpreferences

/**
 * Contract for one selectable player entry whose metadata uses the concrete Api type.
 */
interface FavouritePlayerOption {
    val id: Int
    val value: String?
    val metadata: ApiFavouritePlayerMetadata?
    val selected: Boolean
}
