/*
 * Renders an embedded form. BridgeFormScreen asks the view model to build the page, collects its
 * state, and passes the resulting HTML to a WebView hosted in Compose. The WebView stays blank
 * until the state holds code, because update ignores a null html. The nested scroll connection
 * wraps the content so that scrolling it works together with the hosting view's scroll handling.
 */
package com.cysanix.bridge.ui.compose.sheets.forms

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidView
import com.belralin.icutils.utils.rememberNestedScrollInteropConnection
import com.belralin.icutils.utils.rememberStateFlowWithLifecycle
import com.cysanix.bridge.ui.compose.ICBridgeUICompose

@Composable
fun BridgeFormScreen(
    viewModel: BridgeFormViewModel,
    formId: String,
    clientId: String
) {
    // Keyed on both ids, so the page is built on first composition and again only when either id
    // changes; ordinary recomposition does not restart it.
    LaunchedEffect(formId, clientId) {
        viewModel.getEmbeddedFormCode(clientId, formId)
    }

    val viewState by viewModel.state.rememberStateFlowWithLifecycle()

    Box(modifier = Modifier.nestedScroll(connection = rememberNestedScrollInteropConnection())) {
        BridgeFormScreenContent(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .safeDrawingPadding(),
            html = viewState.code
        )
    }
}

@Composable
private fun BridgeFormScreenContent(
    modifier: Modifier = Modifier,
    html: String?,
) {
    // factory runs once to create the WebView. update runs after creation and again whenever html
    // changes. Each non-null value reloads the page through loadDataWithBaseURL with the bridge
    // base URL as its origin, so relative paths and storage resolve against that URL.
    AndroidView(
        modifier = modifier.verticalScroll(rememberScrollState()),
        factory = { context ->
            WebView(context).apply {
                // A WRAP_CONTENT height, together with the wrapContentHeight modifier, lets the
                // sheet size itself to the page instead of filling the screen.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The page relies on a script to render the belralin-forms element, so it shows
                // nothing without JavaScript.
                settings.javaScriptEnabled = true
                // Enables localStorage and sessionStorage for scripts running on the loaded page.
                settings.domStorageEnabled = true
            }
        },
        update = { webView ->
            html?.let { code ->
                webView.loadDataWithBaseURL(
                    ICBridgeUICompose.bridgeFormWebBaseUrl,
                    code,
                    "text/html",
                    Charsets.UTF_8.displayName(),
                    null
                )
            }
        }
    )
}
