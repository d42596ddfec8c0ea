/*
 * Tracking event for a screen view; duration and activity may be absent.
 */
package com.cysanix.tracker.core.models

import android.app.Activity

class BroadcastScreenView(var screen: Screen?, var screenDuration: Int? = null, var activity : Activity? = null) : BroadcastTrackingEvent
