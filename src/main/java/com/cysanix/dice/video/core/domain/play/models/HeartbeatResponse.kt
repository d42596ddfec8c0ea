/*
 * Contract for a heartbeat result carrying a single Long interval value.
 */
package com.cysanix.dice.video.core.domain.play.models

interface HeartbeatResponse {
    val interval: Long
}
