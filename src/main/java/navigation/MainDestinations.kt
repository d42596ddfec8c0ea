/*
 * Declares the main activity's destinations that carry no data, plus the playback events and the
 * kSession failures. The playback events carry the entry and the kSession obtained for it. The
 * failures are sealed, so a when over KSessionError covers both cases without an else branch.
 */
package navigation

import models.StreamPlayItem

/** The main screen's destinations that carry no data: tabs, drawer items and prompts. */
object Home : NavigationEvent
object Videos : NavigationEvent
object LiveScores : NavigationEvent
object Squad : NavigationEvent
object InviteFriends : NavigationEvent
object Twitter : NavigationEvent
object Shop : NavigationEvent
object CommunityDraw : NavigationEvent
object ContactSms : NavigationEvent
object Licenses : NavigationEvent
object ShowConfirmationDialog : NavigationEvent
object VideosLogin : NavigationEvent

/** A web page opened in a custom tab. */
data class ExternalUrl(val url: String) : NavigationEvent

/** Play an entry with the kSession got for it: video in the player, audio in the audio service. */
data class PlayVideoStream(val item: StreamPlayItem, val kSession: String) : NavigationEvent
/**
 * Has the same payload as PlayVideoStream; only the event type chooses audio over video.
 */
data class PlayAudioStream(val item: StreamPlayItem, val kSession: String) : NavigationEvent

/**
 * No kSession for the entry (not found, or not in the user's entitlements): the main screen tells the
 * user the stream cannot play. (Sign-in required opens the videos login prompt, VideosLogin.)
 */
sealed interface KSessionError : NavigationEvent
object StreamNotFound : KSessionError
object StreamForbidden : KSessionError
