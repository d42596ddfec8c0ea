/*
 * Holds process-wide settings for the bridge UI, set through configure, and routes events and
 * custom rendering to hooks supplied by the host app. configure must run before userFacingAppName
 * or bridgeFormWebBaseUrl is read, since both are lateinit and would throw.
 */
package com.cysanix.bridge.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock
import events.BridgeEvent
import timber.log.Timber

object ICBridgeUICompose {

    lateinit var userFacingAppName: String
        private set
    var appKey: String? = null
        private set
    var siteId: String? = null
        private set

    lateinit var bridgeFormWebBaseUrl: String

    /**
     * Returns true when it handled the event; the default handles none, so each dispatch logs a
     * warning until setEventListener is called.
     */
    private var eventListener: (BridgeEvent) -> Boolean = { _ -> false }

    fun dispatchEvent(event: BridgeEvent) {
        if (!eventListener(event)) {
            Timber.w("No Event handler has been registered for $event")
        }
    }

    fun configure(
        isStaging: Boolean,
        siteId: String?,
        userFacingAppName: String,
        appKey: String?,
    ) {
        this.bridgeFormWebBaseUrl = if (isStaging) {
            "https://forms-stage.bridge.example/"
        } else {
            "https://forms.bridge.example/"
        }
        this.siteId = siteId
        this.userFacingAppName = userFacingAppName
        this.appKey = appKey
    }

    fun setEventListener(eventListener: (BridgeEvent) -> Boolean) {
        this.eventListener = eventListener
    }

    /**
     * Returns true when it drew the block; the default draws nothing and returns false.
     */
    private var customRenderer: @Composable (ContentBlock, Modifier) -> Boolean = { _, _ -> false }

    @Composable
    fun useCustomRenderer(contentBlock: ContentBlock, modifier: Modifier): Boolean {
        return customRenderer(contentBlock, modifier)
    }
}
