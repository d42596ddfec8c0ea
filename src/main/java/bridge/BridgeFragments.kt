/*
 * Maps a BridgeConfig to the article fragment for its page id, with false as newInstance's second
 * argument for every page.
 */
package bridge

import androidx.fragment.app.Fragment
import com.cysanix.football.brentford.ui.bridge.BridgeArticleFragment

/** Bridge CMS screens as fragments: the page a config names (the article fragment reads the client id itself). */
object BridgeFragments {
    fun create(clientId: String, config: BridgeConfig): Fragment =
        BridgeArticleFragment.newInstance(config.pageId, false)
}
