/*
 * Builds the HTML page for one embedded form and publishes it as the code field of a StateFlow
 * that the screen collects. The token lookup and string building run on the IO dispatcher in
 * viewModelScope, so clearing the view model cancels the work.
 */
package com.cysanix.bridge.ui.compose.sheets.forms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.ICBridge
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BridgeFormViewModel(
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    private val _state = MutableStateFlow(ViewState())
    val state = _state.asStateFlow()

    fun getEmbeddedFormCode(
        clientId: String,
        formId: String,
    ) {
        viewModelScope.launch(dispatchers.io) {
            // runCatching turns any failure of the token request into null. The page is still
            // built, and a string template then writes the text "null" into the access-token
            // attribute. removePrefix leaves a token without the prefix unchanged.
            val accessToken = runCatching {
                ICBridge.handleAuthTokenRequest().removePrefix("Bearer ")
            }.getOrNull()

            val code = buildString {
                append("<html>")
                append("<body>")
                appendLine("<belralin-forms id=\"$formId\" client-id=\"$clientId\" access-token=\"$accessToken\"></belralin-forms>")
                // The script path is the base URL followed by "js/index.js", so a base ending in
                // "/" joins to ".../js/index.js".
                append("<script type=\"text/javascript\" src=\"")
                append(ICBridgeUICompose.bridgeFormWebBaseUrl)
                append("js/index.js\"></script>")
                append("</body>")
                append("</html>")
            }

            // Each call replaces the previous code, which makes the WebView reload.
            _state.update {
                it.copy(code = code)
            }
        }
    }

    /**
     * A null code means no page has been built yet.
     */
    data class ViewState(
        val code: String? = null,
    )
}
