/*
 * Contract for age range metadata, exposing the option's order as a string.
 */
package com.cysanix.football.brentford.data.clientpreferences

interface AgeRangeMetadata {
    val order: String
}
