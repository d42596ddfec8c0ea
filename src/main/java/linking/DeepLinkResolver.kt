/*
 * Maps a DeepLink to a NavigationEvent by reading its url as a list of path parts.
 */
package linking

import android.net.Uri
import deeplink.DeepLink
import navigation.BridgeArticle
import navigation.Fixtures
import navigation.Home
import navigation.LiveScores
import navigation.MatchCentre
import navigation.NavigationEvent
import navigation.News
import navigation.Settings
import navigation.Squad
import navigation.Tables
import navigation.Videos

/**
 * The screen a deep link names: brentford://HOST[/ID] (the host, or the first path segment of a web
 * link), e.g. brentford://news/art-1001 opens that article, brentford://news the news list. Null for
 * no link or one the app does not know.
 */
object DeepLinkResolver {
    fun resolve(deepLink: DeepLink?): NavigationEvent? {
        val uri = Uri.parse(deepLink?.url ?: return null)
        // The host counts as the first part only for the app's own scheme. A web link whose path
        // is /match/42 therefore gives parts [match, 42] and MatchCentre(42).
        val parts = listOfNotNull(uri.host.takeIf { uri.scheme == "brentford" }) + uri.pathSegments
        val id = parts.getOrNull(1)
        // page and match need an id and give null without one, whereas news and article fall back
        // to the News list.
        return when (parts.firstOrNull()) {
            "news", "article" -> id?.let { BridgeArticle(it) } ?: News
            "page" -> id?.let { BridgeArticle(it, isPage = true) }
            "match" -> id?.let { MatchCentre(it) }
            "home" -> Home
            "fixtures" -> Fixtures
            "tables" -> Tables
            "livescores" -> LiveScores
            "videos" -> Videos
            "squad" -> Squad
            "settings" -> Settings
            else -> null
        }
    }
}
