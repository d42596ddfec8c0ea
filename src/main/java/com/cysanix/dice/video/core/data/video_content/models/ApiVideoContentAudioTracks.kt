/*
 * One audio track entry, holding its name and its preselection marker.
 */
package com.cysanix.dice.video.core.data.video_content.models

internal data class ApiVideoContentAudioTracks(
   val name:String,
   val preselection:String
)
