/*
 * Gathers string resource ids from vf.R under short names; each value is an id, turned into text
 * through a Context.
 */
package app

import vf.R

/** The DICE player's texts. */
object ResourceStrings {
    val errorTitle = R.string.dice_error_title
    val errorMessage = R.string.dice_error_message
    val multipleStreamsMessage = R.string.dice_multiple_streams_message
    val closeButton = R.string.dice_close
    val channelName = R.string.dice_channel_name
    val channelDescription = R.string.dice_channel_description
}
