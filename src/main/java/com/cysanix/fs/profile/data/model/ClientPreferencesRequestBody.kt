/*
 * Request body carrying the ids of the chosen client preference options.
 */
package com.cysanix.fs.profile.data.model

class ClientPreferencesRequestBody(
    val selectedOptionIds: List<Int>
)
