/*
 * Serializable wrapper that holds a single Match under a "data" key.
 */
package com.cysanix.opta.football.core.models

import kotlinx.serialization.Serializable

@Serializable
data class MatchResponse(val data: Match)
