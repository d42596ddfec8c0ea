/*
 * Holds process-wide notification setup. initialise opens private preferences, stores the deeplink
 * keys and the helper, then asks the helper to set up. Deep-link and web-link registration throw
 * NotificationsNotInitialisedException until the helper's setup callback has fired, so they must
 * come after that completion. Adding a user-changed callback does no such check.
 */
package com.cysanix.notification.core

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.cysanix.notification.core.exceptions.NotificationsNotInitialisedException
import notifications.NotificationHelper

object ICNotifications {
    /**
     * This is set only inside the helper's setup callback, not when initialise returns.
     */
    private var initialised = false
    lateinit var preferences: SharedPreferences
    lateinit var legacyDeeplinkKey: String
    lateinit var deeplinkIdentifier: String
    private lateinit var notificationHelper: NotificationHelper

    fun initialise(application: Application,
                   legacyDeeplinkKey: String = "screenKey",
                   deeplinkIdentifier: String,
                   helper: NotificationHelper,
                   onFinished: (() -> Unit)? = null) {
        preferences = application.getSharedPreferences("NOTIFICATIONS_PREFS", Context.MODE_PRIVATE)
        this.legacyDeeplinkKey = legacyDeeplinkKey
        this.deeplinkIdentifier = deeplinkIdentifier
        this.notificationHelper = helper
        // The ready flag and onFinished wait for the helper to report that setup is done.
        notificationHelper.setup {
            this.initialised = true
            onFinished?.invoke()
        }
    }

    fun registerDeepLinkHandler(handler: (String) -> Unit) {
        runWhenInitialised {
            // Passes the link's url to the caller's handler and always reports the link as handled
            // by returning true.
            notificationHelper.registerDeepLinkHandler { handler(it.url); true }
        }
    }

    fun registerWebLink(action: (String) -> Unit) {
        runWhenInitialised {
            notificationHelper.registerWebLink(action)
        }
    }

    fun addUserChangedCallback(callback: (User?) -> Unit) {
        // Wraps a non-null id in User and passes null through unchanged.
        notificationHelper.addOnUserChangedCallback { id -> callback(id?.let(::User)) }
    }

    private fun runWhenInitialised(function: () -> Unit) {
        if (!initialised) throw NotificationsNotInitialisedException()
        function()
    }
}
