/*
 * Wraps the OneSignal SDK as a NotificationHelper. The constructor initialises the SDK, adds an
 * opened-notification handler and a subscription observer, and reports the current push id to
 * Tracker2 together with a device uuid tag. When a notification is opened, handleNotification
 * records it and routes its additional data through a chain: the global handler, keyed deep links,
 * legacy keys, then a web URL. Registration methods only store callbacks in fields that are read
 * when a notification is opened. Tag methods wrap OneSignal's asynchronous tag calls and report
 * success or failure through optional callbacks.
 */
package com.cysanix.notification.helper.onesignal

import android.content.Context
import com.belralin.icutils.utils.DeviceIdentifier
import com.cysanix.notification.core.ICNotifications
import com.cysanix.tracker2.models.PushNotificationProviderInfo
import com.cysanix.tracker2.models.TrackingEvent
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OneSignal
import tracker2.Tracker2
import logging.Logger
import org.json.JSONObject
import notifications.NotificationHelper
import deeplinks.DeepLink
import java.util.ArrayList

class OneSignalHelper(
    appContext: Context,
    appId: String
) : NotificationHelper {

    private val legacyDeepLinks = mutableMapOf<String, (JSONObject?) -> Unit>()
    private val deepLinks = mutableMapOf<String, (DeepLink) -> Unit>()
    /**
     * Defaults to false, so routing falls through to the keyed maps until a handler is registered.
     */
    private var deepLinkHandler: (DeepLink) -> Boolean = { false }
    private var webLink: ((String) -> Unit)? = null

    private var onUserChangedCallback: ((String?) -> Unit)? = null

    private var subscriptionObserver: OSSubscriptionObserver

    private val deviceId = DeviceIdentifier.obtain(appContext.filesDir)

    init {
        OneSignal.initWithContext(appContext)
        OneSignal.setAppId(appId)

        OneSignal.setNotificationOpenedHandler { handleNotification(it) }

        // The user callback receives the new id even when it is null, while tracking runs only for
        // a non-null id.
        subscriptionObserver = OSSubscriptionObserver { state ->
            onUserChangedCallback?.invoke(state.to.userId)
            state.to.userId?.let { trackData(it) }
        }

        OneSignal.addSubscriptionObserver(subscriptionObserver)

        // Reports an id that already exists at startup, in addition to those delivered later by
        // the observer.
        OneSignal.getDeviceState()?.userId?.let { trackData(it) }
    }

    private fun handleNotification(osNotificationResult: OSNotificationOpenedResult) {
        val notification = osNotificationResult.notification
        trackNotificationOpened(notification)
        val additionalData = osNotificationResult.notification.additionalData

        val deepLink = DeepLink.parse(additionalData?.optString("deepLink"))
        // The global handler goes first; returning true stops all further routing, including keyed
        // and legacy links.
        if (deepLink != null && deepLinkHandler.invoke(deepLink)) {
            return
        }
        if (deepLink != null && deepLinks[deepLink.key] != null) {
            deepLinks[deepLink.key]?.invoke(deepLink)
            return
        }
        val legacyDeepLinkKey =
            additionalData?.optString(ICNotifications.legacyDeeplinkKey)
        // optString yields "" rather than null for a missing key, so this null check only catches
        // absent additionalData.
        if (legacyDeepLinkKey != null && legacyDeepLinks[legacyDeepLinkKey] != null) {
            // The legacy action receives the whole additionalData object, not just the key.
            legacyDeepLinks[legacyDeepLinkKey]?.invoke(additionalData)
            return
        }
        // optString returns "" for a missing key, so fall back to the launch URL then too
        val url = additionalData?.optString("url")?.takeIf { it.isNotEmpty() }
            ?: osNotificationResult.notification.launchURL
        // With no data url, no launch URL, or no registered webLink, the open is only tracked.
        if (!url.isNullOrEmpty()) {
            webLink?.invoke(url)
        }
    }

    private fun trackData(oneSignalId: String) {
        // Sent for every reported id, alongside provider info under the fixed name "onesignal".
        addTag("belralin_device_uuid", deviceId)
        Tracker2.instance.trackProviderInfo(
            PushNotificationProviderInfo(
                oneSignalId,
                "onesignal"
            )
        )
    }

    private fun trackNotificationOpened(notification: OSNotification) {
        // A null title or body becomes an empty string; launchURL is passed as is and may be null.
        val trackingEvent = TrackingEvent.PushNotification(
            id = notification.notificationId,
            title = notification.title ?: "",
            body = notification.body ?: "",
            url = notification.launchURL
        )
        Tracker2.instance.track(trackingEvent)
    }

    override fun addOnUserChangedCallback(callback: (String?) -> Unit) {
        // The callback runs at once with the current id, which may be null, and then replaces any
        // earlier callback for later subscription changes.
        val userId = OneSignal.getDeviceState()?.userId
        callback.invoke(userId)
        onUserChangedCallback = callback
    }

    override fun addTag(key: String, value: String?, successCallback: ((Boolean) -> Unit)?) {
        addTags(mapOf(key to value), successCallback)
    }

    fun addTags(tags: Map<String, String?>, successCallback: ((Boolean) -> Unit)?) {
        // Example: mapOf("a" to null, "b" to "x") is sent as {"a":"true","b":"x"}.
        val tagsObj = JSONObject()
        for ((key, value) in tags) {
            // Tags without a value are sent as "true"
            tagsObj.put(key, value ?: "true")
        }

        // All tags go in one request; on failure the callback gets false and the error message is
        // logged when present.
        OneSignal.sendTags(tagsObj, object : OneSignal.ChangeTagsUpdateHandler {
            override fun onSuccess(p0: JSONObject?) {
                successCallback?.invoke(true)
            }

            override fun onFailure(error: OneSignal.SendTagsError?) {
                successCallback?.invoke(false)
                error?.message?.let { Logger.e(it) }
            }
        })
    }

    fun clearTags(successCallback: ((Boolean) -> Unit)?) {
        // Reads the current tags asynchronously and deletes all their names in one removeTags
        // call; if no tags come back, successCallback is never invoked.
        OneSignal.getTags { tags ->
            tags?.names()?.let { names ->
                val keys = ArrayList<String>()
                for (i in 0 until names.length()) {
                    (names.get(i) as? String)?.let { keys.add(it) }
                }
                removeTags(keys, successCallback)
            }
        }
    }

    fun disableNotifications() {
        OneSignal.disablePush(true)
    }

    fun enableNotifications() {
        OneSignal.disablePush(false)
    }

    /**
     * Returns false when the device state is not available.
     */
    fun isSubscribed(): Boolean {
        return OneSignal.getDeviceState()?.isSubscribed ?: false
    }

    fun registerDeepLink(key: String, action: (DeepLink) -> Unit) {
        // A later registration under the same key replaces the earlier action.
        deepLinks[key] = action
    }

    override fun registerDeepLinkHandler(handler: (DeepLink) -> Boolean) {
        deepLinkHandler = handler
    }

    fun registerLegacyDeepLink(key: String, action: (JSONObject?) -> Unit) {
        legacyDeepLinks[key] = action
    }

    override fun registerWebLink(action: (String) -> Unit) {
        webLink = action
    }

    fun removeTag(tag: String, successCallback: ((Boolean) -> Unit)?) {
        OneSignal.deleteTag(tag, object : OneSignal.ChangeTagsUpdateHandler {
            override fun onSuccess(p0: JSONObject?) {
                successCallback?.invoke(true)
            }

            override fun onFailure(error: OneSignal.SendTagsError?) {
                successCallback?.invoke(false)
                error?.message?.let { Logger.e(it) }
            }
        })
    }

    fun removeTags(tags: List<String>, successCallback: ((Boolean) -> Unit)?) {
        OneSignal.deleteTags(tags, object : OneSignal.ChangeTagsUpdateHandler {
            override fun onSuccess(p0: JSONObject?) {
                successCallback?.invoke(true)
            }

            override fun onFailure(error: OneSignal.SendTagsError?) {
                successCallback?.invoke(false)
                error?.message?.let { Logger.e(it) }
            }
        })
    }

    /**
     * There is nothing to set up here because init already configured the SDK, so the callback
     * runs synchronously.
     */
    override fun setup(onInitialisedCallback: (() -> Unit)?) {
        onInitialisedCallback?.invoke()
    }
}
