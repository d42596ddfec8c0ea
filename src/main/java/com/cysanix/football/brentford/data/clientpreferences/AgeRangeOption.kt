/*
 * Contract for one age range option, with a nullable value and metadata.
 */
package com.cysanix.football.brentford.data.clientpreferences

interface AgeRangeOption {
    val id: Int
    val value: String?
    val metadata: ApiAgeRangeMetadata?
    val selected: Boolean
}
