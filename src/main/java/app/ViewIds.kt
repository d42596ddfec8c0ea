/*
 * Names two view ids from vf.R: the player view and the retry control.
 */
package app

import vf.R

/** Views of the DICE player layouts. */
object ViewIds {
    val playerView = R.id.player_view
    val retry = R.id.retry
}
