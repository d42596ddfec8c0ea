/*
 * Contract for a play result that exposes one player callback URL string.
 */
package com.cysanix.dice.video.core.domain.play.models

interface PlayVideoContentResponse {
    val playerUrlCallback: String
}
