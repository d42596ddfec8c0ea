/*
 * Response wrapper pairing a status string with a list of FanPreferences entries.
 */
package com.cysanix.fs.profile.data.model

class FanPreferencesResponse(
    val status: String,
    val data: List<FanPreferences>
)
