/*
 * Checks that BridgeFormViewModel builds the embed HTML for a form once configure has set the
 * site. getEmbeddedFormCode only starts the work, and the result arrives later in state. The test
 * therefore waits up to ten seconds for the first state whose code is set, then looks for the form
 * tag and the forms script tag in it.
 */
package com.cysanix.bridge

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.BridgeStandIn.CLIENT
import com.cysanix.bridge.BridgeStandIn.TOKEN
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BridgeFormViewModelTest {
    @Test
    fun theFormPageEmbedsTheFormWithTheTokenAndTheConfiguredScript() = runBlocking {
        // This line is read only for its getter, which points ICBridge and analytics at the local
        // server before the view model is made.
        BridgeStandIn.server
        ICBridgeUICompose.configure(isStaging = false, siteId = CLIENT, userFacingAppName = "Brentford FC", appKey = null)
        val viewModel = BridgeFormViewModel(CoroutineDispatchers())
        viewModel.getEmbeddedFormCode(CLIENT, "form-potm-nominate")
        val code = withTimeout(10_000) { viewModel.state.first { it.code != null } }.code!!
        assertTrue(code, code.contains("<belralin-forms id=\"form-potm-nominate\" client-id=\"$CLIENT\" access-token=\"$TOKEN\">"))
        assertTrue(code, code.contains("src=\"https://forms.bridge.example/js/index.js\""))
    }
}
