/*
 * One sport's preference entry, whose team options list is empty unless supplied.
 */
package com.cysanix.fs.profile.data.model

class FanPreferences(
    val sport: String,
    val name: String,
    val key: String,
    val options: List<FavouriteTeamNetworkModel> = listOf()
)
