package com.cysanix.football.brentford.data.clientpreferences

/**
 * Per-player details attached to an option, where every field is nullable.
 */
interface FavouritePlayerMetadata {
    val optaId: String?
    val shirtNumber: String?
    val position: String?
    val imageUrl: String?
    val order: Int?
}
