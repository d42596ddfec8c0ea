/*
 * Contract for a client's age range preference, carrying its selectable options.
 */
package com.cysanix.football.brentford.data.clientpreferences

interface AgeRangeResponse {
    val key: String
    val clientId: String
    val name: String
    val options: List<ApiAgeRangeOption>
}
