package com.cysanix.football.brentford.data.clientpreferences

/**
 * Contract for a preference update's body, holding the chosen option ids.
 */
interface ClientPreferencesRequestBody {
    val selectedOptionIds: List<Int>
}
