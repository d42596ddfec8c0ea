/*
 * Goal kinds for kotlinx serialization, each read and written as its @SerialName string rather
 * than the constant name.
 */
package com.cysanix.opta.football.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GoalDetailsType {
    @SerialName("Goal")
    GOAL,
    @SerialName("Own")
    OWN_GOAL,
    @SerialName("Penalty")
    PENALTY
}
