/*
 * Renders a text content block in Compose, with an optional sponsor row beneath it. HTML blocks go
 * to a WebView. Other blocks go to a TextView that Markwon fills with rendered Markdown. The
 * Markdown path applies colour, size and font once, when the view is created, and sets the text on
 * each update. The HTML path wraps the text in a full document with inlined CSS. It loads that
 * document against the site id when one is set, and otherwise as base64 data.
 */
package com.cysanix.bridge.ui.compose.blocks

import android.content.res.Resources
import android.text.util.Linkify
import android.util.Base64
import android.util.TypedValue
import android.webkit.WebView
import android.widget.TextView

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat

import theme.BridgeThemeScope
import com.cysanix.bridge.ui.compose.BridgeTheme
import bridgeui.R

import com.belralin.icutils.utils.loadCss
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.layouts.BridgeSponsorLayout

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.linkify.LinkifyPlugin

import styles.BridgeTextBlockStyle

@Composable
fun BridgeTextBlockLayout(
    scope: BridgeThemeScope,
    block: ContentBlock.TextBlock,
    modifier: Modifier = Modifier,
    textStyle: BridgeTextBlockStyle = BridgeTheme.styles.defaultTextBlockStyle
) {
    Column(
        modifier = modifier
    ) {
        // The choice depends only on block.isHtml, so Markdown and HTML are never mixed in one
        // block.
        if (block.isHtml) {
            WebViewLayout(modifier = Modifier.fillMaxWidth(), block = block)
        } else {
            MarkdownLayout(modifier = Modifier.fillMaxWidth(), block = block, textStyle = textStyle)
        }
        // A sponsor is drawn only when present, passed as a one-item list and centred under the
        // text.
        block.sponsor?.let {
            BridgeSponsorLayout(
                modifier = Modifier.padding(8.dp).wrapContentWidth().align(Alignment.CenterHorizontally),
                sponsors = listOf(it),
                textStyle = BridgeTheme.typography.sponsorTitle
            )
        }
    }
}

@Composable
private fun MarkdownLayout(modifier: Modifier, block: ContentBlock.TextBlock, textStyle: BridgeTextBlockStyle) {
    val context = LocalContext.current
    // With no keys, this Markwon instance is built once and reused across recompositions, so its
    // code background comes from the first textStyle seen.
    val markwon = remember {
        Markwon.builder(context).usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                builder.codeBackgroundColor(textStyle.codeBackgroundColor.toArgb())
            }
        }).usePlugin(
            LinkifyPlugin.create(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)
        ).build()
    }

    // The factory styles the TextView only at creation, while update re-renders the text whenever
    // it runs.
    AndroidView(factory = {
        TextView(it).apply {
            setTextColor(textStyle.textColor.toArgb())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textStyle.textSize.value)
            textStyle.font?.let { typeId ->
                typeface = ResourcesCompat.getFont(it, typeId)
            }
        }
    }, modifier = modifier, update = {
        // Render Markdown
        markwon.run {
            // A null text becomes an empty string, which renders as a blank view.
            setParsedMarkdown(it, toMarkdown(block.text.orEmpty()))
        }
    })
}

@Composable
private fun WebViewLayout(modifier: Modifier, block: ContentBlock.TextBlock) {
    AndroidView(factory = {
        WebView(it).apply {
            // The transparent background lets whatever is behind the Column show through the page.
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
            settings.javaScriptEnabled = true
        }
    }, modifier = modifier, update = { webView ->
        val html = toHtmlDocument(block.text, webView.context.resources)
        if (ICBridgeUICompose.siteId != null) {
            webView.loadDataWithBaseURL(
                ICBridgeUICompose.siteId,
                html,
                "text/html",
                Charsets.UTF_8.displayName(),
                null
            )
        } else {
            // Base64 encoding keeps characters such as '#' or '%' in the HTML from being read as
            // URL syntax.
            webView.loadData(
                Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                "text/html; charset=utf-8",
                "base64"
            )
        }
    })
}

/**
 * A null text yields an empty string rather than an empty html skeleton.
 */
private fun toHtmlDocument(text: String?, resources: Resources): String =
    StringBuilder().apply {
        if (text != null) {
            appendLine("<html>")
            appendLine("<head>")
            appendLine("<style type=\"text/css\">")
            // The stylesheet is read from a raw resource and inlined, so the page needs no
            // external CSS request.
            appendLine(resources.loadCss(R.raw.ic_bridge_content_block_body))
            appendLine("</style>")
            appendLine("</head>")
            appendLine("<body>")
            // The text is inserted unescaped, so it must already be valid body markup.
            appendLine(text)
            appendLine("</body>")
            append("</html>")
        }
    }.toString()
