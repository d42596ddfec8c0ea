/*
 * Gathers resource ids into three holder objects, so the bridge blocks refer to each social label,
 * the reading-time plural and the play icon through one name. Each val is only an Int id; the
 * resource is resolved later through Resources.
 */
package bridge

/** Resources the bridge blocks name through holders: social labels, plurals and icons. */
object BridgeStrings {
    val facebookLabel = R.string.bridge_social_facebook
    val linkedinLabel = R.string.bridge_social_linkedin
    val pinterestLabel = R.string.bridge_social_pinterest
    val redditLabel = R.string.bridge_social_reddit
    val twitterLabel = R.string.bridge_social_twitter
    val whatsappLabel = R.string.bridge_social_whatsapp
    val youtubeLabel = R.string.bridge_social_youtube
    val twitchLabel = R.string.bridge_social_twitch
}

object BridgePlurals {
    val readMinutes = R.plurals.bridge_read_minutes
}

object BridgeDrawables {
    val playIcon = R.drawable.ic_play_button
}
