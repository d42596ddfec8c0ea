/*
 * Serializable wrapper that holds a list of Match objects under "data".
 */
package com.cysanix.opta.football.core.models

import kotlinx.serialization.Serializable

@Serializable
data class MatchesResponse(val data: List<Match>)
