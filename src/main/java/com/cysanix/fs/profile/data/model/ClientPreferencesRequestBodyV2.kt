/*
 * Request body carrying a list of Preferences entries rather than bare option ids.
 */
package com.cysanix.fs.profile.data.model

class ClientPreferencesRequestBodyV2(
    val preferences: List<Preferences>
)
