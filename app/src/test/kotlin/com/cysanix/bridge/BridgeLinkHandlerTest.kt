/*
 * Checks which BridgeEvent bridgeWebOrDeepLinkHandler sends to the listener set on
 * ICBridgeUICompose.
 */
package com.cysanix.bridge

import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.util.bridgeWebOrDeepLinkHandler
import events.BridgeEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class BridgeLinkHandlerTest {
    @Test
    fun aWebLinkOpensTheWebAndADeepLinkWinsWhenBothArePresent() {
        val events = mutableListOf<BridgeEvent>()
        ICBridgeUICompose.setEventListener { events.add(it) }
        bridgeWebOrDeepLinkHandler("https://www.brentfordfc.example/tickets", null)
        bridgeWebOrDeepLinkHandler("https://www.brentfordfc.example/tickets", "brentford://fixtures")
        // There are exactly two events. The first call, with no deep link, sends Web. The second
        // call sends only DeepLink, and no Web event for its web link.
        assertEquals(
            listOf(BridgeEvent.Web("https://www.brentfordfc.example/tickets"), BridgeEvent.DeepLink("brentford://fixtures")),
            events,
        )
    }
}
