/*
 * Mutable global defaults: Google then Facebook as the providers, and a default ICAuthUiConfig,
 * kept until the app assigns others.
 */
package core

import config.ICAuthUiConfig
import social.SocialProvider

/** The login UI's settings: the social providers it offers and its configuration; the app may change both. */
object AuthSettings {
    var providers: List<SocialProvider> = listOf(SocialProvider.GOOGLE, SocialProvider.FACEBOOK)
    var config = ICAuthUiConfig()
}
