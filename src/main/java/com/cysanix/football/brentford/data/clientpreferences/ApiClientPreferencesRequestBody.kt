/*
 * Serializable body that carries the chosen option ids as a list of integers.
 */
package com.cysanix.football.brentford.data.clientpreferences

import kotlinx.serialization.Serializable

@Serializable
data class ApiClientPreferencesRequestBody(
    override val selectedOptionIds: List<Int>
) : ClientPreferencesRequestBody
