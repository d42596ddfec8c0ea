/*
 * Handles DEEPLINK_REDIRECT URLs asynchronously. resolve reads path, id and league from the query
 * and returns at once. A coroutine then fetches the league's base URL joined with path. The
 * response's Redirects section maps id to a target URL, which goes back through the shared
 * resolver with the original URL attached.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belravel.common.android.network.CoroutineNetworkingManager
import com.belravel.common.android.util.AbstractYcUrlResolver
import com.belravel.common.android.util.YCUrl
import com.belravel.common.android.util.config.BaseConfig
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.data.Redirects
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeeplinkRedirectResolver : AbstractYcUrlResolver() {

    override fun getFeatures(): Array<String> {
        return arrayOf("DEEPLINK_REDIRECT")
    }

    override fun resolve(ycUrl: YCUrl, context: Context): Intent? {
        super.parseYCUrl(ycUrl)
        val path: String = ycUrl.getQueryParameter("path")
        val id: String = ycUrl.getQueryParameter("id")
        val league: String = ycUrl.getQueryParameter("league")

        GlobalScope.launch {
            val baseUrl = BaseConfig.getBaseUrl(league)
            val pathUrl = baseUrl + path
            if (Uri.parse(pathUrl).host != Uri.parse(baseUrl).host) return@launch
            val networkingManager = CoroutineNetworkingManager.Builder(pathUrl)
                .setDefaultParamaters(true)
                .setGeoParamaters(true)
                .build()
            val node = networkingManager.fetchDataFromUrl()

            resolveDeepLink(node, id, context, ycUrl)
        }
        // The result is always null, because any navigation happens later inside the coroutine.
        return null
    }

    // Resolves the redirect target, passing the original URL along as actionYcUrl
    private fun resolveDeepLink(node: Node?, id: String?, context: Context, originalYcUrl: YCUrl){
        // A null node from a failed fetch, or a response without Redirects, ends silently with no
        // navigation.
        if(node != null && node.hasChildWithName("Redirects")){
            var redirects = Redirects(node.getChildWithName("Redirects"))
            var redirectYCurl = redirects.getRedirectYCUrl(id)
            // Encoding the original URL keeps its own ? and & from becoming extra parameters of
            // the redirect URL.
            var newUrl = YCUrl(redirectYCurl.toStringUrl() + "&actionYcUrl=" + Uri.encode(originalYcUrl.toStringUrl()))
            YCUrlResolver.get().resolveUrl(newUrl, context)
        }
    }
}
