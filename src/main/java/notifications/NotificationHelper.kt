/*
 * Sets out the push provider calls that ICNotifications makes: setup with an optional ready
 * callback, handlers for links and user changes, and tagging.
 */
package notifications

import deeplinks.DeepLink

/** A push provider as ICNotifications drives it (OneSignalHelper). */
interface NotificationHelper {
    fun setup(onInitialisedCallback: (() -> Unit)?)
    fun registerDeepLinkHandler(handler: (DeepLink) -> Boolean)
    fun registerWebLink(action: (String) -> Unit)
    fun addOnUserChangedCallback(callback: (String?) -> Unit)
    fun addTag(key: String, value: String?, successCallback: ((Boolean) -> Unit)? = null)
}
