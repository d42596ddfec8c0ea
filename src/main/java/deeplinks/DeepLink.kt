/*
 * Turns a nullable link string into its url plus a short key taken from it.
 */
package deeplinks

import android.net.Uri

/** A deep link from a push's additionalData, e.g. "brentford://news/123" with key "news". */
data class DeepLink(val url: String, val key: String) {
    companion object {
        fun parse(url: String?): DeepLink? {
            if (url.isNullOrBlank()) return null
            val uri = Uri.parse(url)
            // The key falls back from host to first path segment to the whole url.
            return DeepLink(url, uri.host ?: uri.pathSegments.firstOrNull() ?: url)
        }
    }
}
