/*
 * Checks that ICNotifications joins a NotificationHelper to the app's own callbacks. Provider
 * keeps the deep-link handler and user callback that ICNotifications registers, so the test can
 * fire them as a push provider would. The app's callbacks are registered after initialise, and the
 * recorded links and users show what reaches them.
 */
package com.cysanix.notification

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cysanix.notification.core.ICNotifications
import com.cysanix.notification.core.User
import deeplinks.DeepLink
import notifications.NotificationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ICNotificationsTest {
    /** Plays the push provider's part: holds what ICNotifications registers. */
    private class Provider : NotificationHelper {
        /**
         * Defaults to refusing every link until ICNotifications registers its handler.
         */
        var deepLinkHandler: (DeepLink) -> Boolean = { false }
        var userCallback: (String?) -> Unit = {}
        /**
         * Calls back at once, so initialisation goes on as if the provider were already ready.
         */
        override fun setup(onInitialisedCallback: (() -> Unit)?) { onInitialisedCallback?.invoke() }
        override fun registerDeepLinkHandler(handler: (DeepLink) -> Boolean) { deepLinkHandler = handler }
        override fun registerWebLink(action: (String) -> Unit) {}
        override fun addOnUserChangedCallback(callback: (String?) -> Unit) { userCallback = callback }
        override fun addTag(key: String, value: String?, successCallback: ((Boolean) -> Unit)?) {}
    }

    @Test
    fun deepLinksAndUsersReachTheAppsCallbacks() {
        val provider = Provider()
        ICNotifications.initialise(ApplicationProvider.getApplicationContext<Application>(), deeplinkIdentifier = "brentford", helper = provider)
        val links = mutableListOf<String>()
        val users = mutableListOf<User?>()
        ICNotifications.registerDeepLinkHandler { links += it }
        ICNotifications.addUserChangedCallback { users += it }

        // The app's handler takes the link, so the provider routes it no further.
        assertTrue(provider.deepLinkHandler(DeepLink.parse("brentford://news/article-1042")!!))
        // The provider hands over plain id strings; the app receives each one wrapped in User, and
        // a null id arrives as null.
        provider.userCallback("5f1c2a9e-onesignal")
        provider.userCallback(null)

        // The app side gets the link as the same string that was parsed.
        assertEquals(listOf("brentford://news/article-1042"), links)
        assertEquals(listOf(User("5f1c2a9e-onesignal"), null), users)
    }
}
