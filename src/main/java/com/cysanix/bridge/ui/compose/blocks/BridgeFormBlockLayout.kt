/*
 * Renders a form content block as a themed card: an optional hero image, optional title and
 * description, a full-width action button and an optional sponsor row. Each color, font and corner
 * radius comes from the block's theme when it is set and parses, and otherwise from BridgeTheme.
 * The button is enabled only for an OPENED form, and a tap sends FormBlockClicked with the block
 * and its client id through ICBridgeUICompose. The button label follows the form state and, for a
 * pending form, shows the publish date and time.
 */
package com.cysanix.bridge.ui.compose.blocks

import parameters.ImageParameters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import theme.BridgeThemeScope
import com.cysanix.bridge.ui.compose.BridgeTheme
import bridgeui.R
import com.cysanix.bridge.ui.compose.bridgeTextStyle
import com.cysanix.bridge.ui.compose.parseHexColor
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.layouts.BridgeSponsorLayout
import com.cysanix.images.ui.AsyncUrlImageLayout
import events.BridgeEvent
import java.time.format.DateTimeFormatter

@Composable
fun BridgeFormBlockLayout(
    scope: BridgeThemeScope,
    block: ContentBlock.FormBlock,
    modifier: Modifier = Modifier
) {
    // The context is read here, in the composable body, because the label lambda further down runs
    // inside remember, where composition locals cannot be read.
    val context = LocalContext.current

    // parseHexColor can return null, so a missing or unparseable hex value both fall back to the
    // surface color.
    val backgroundColor = block.theme?.backgroundColor
        ?.let(::parseHexColor)
        ?: BridgeTheme.colors.surface

    val backgroundRadius = block.theme?.backgroundRadius
    // For the card, PILL and SMOOTH both give 4dp corners; only the button turns PILL into a
    // circle shape. A null or other radius gives square corners.
    val backgroundShape = when (backgroundRadius) {
        BridgeThemeRadius.PILL, BridgeThemeRadius.SMOOTH -> RoundedCornerShape(4.dp)
        else -> RectangleShape
    }

    val backgroundBorderColor = block.theme?.backgroundBorderColor
        ?.let(::parseHexColor)

    // Clipping comes first so that the border and background after it follow the same shape.
    val finalModifier = modifier
        .clip(backgroundShape)
        .run {
            // The border is added only when a border color parses; otherwise run hands back the
            // unchanged modifier so the chain continues.
            if (backgroundBorderColor != null) {
                border(1.dp, backgroundBorderColor, backgroundShape)
            } else {
                this
            }
        }
        .background(backgroundColor)

    Column(
        modifier = finalModifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // A video thumbnail is preferred over the plain image URL, and no hero is drawn when both
        // are null.
        val heroImageUrl = block.heroMedia?.videoThumbnail
            ?: block.heroMedia?.imageUrl

        if (heroImageUrl != null) {
            AsyncUrlImageLayout(
                modifier = Modifier.fillMaxWidth(),
                url = heroImageUrl,
                animate = true,
                imageParameters = ImageParameters(
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            )
        }

        // Spacing, traced: with both title and description there are 8+8 = 16dp above the title,
        // 8dp between title and description, and 8+8 = 16dp before the button. With neither, 8+8 =
        // 16dp sits before the button.
        Spacer(modifier = Modifier.height(8.dp))

        val title = block.title
        if (title != null) {
            Spacer(modifier = Modifier.height(8.dp))

            val titleFont = block.theme?.titleFont
            val titleFontColor = block.theme?.titleFontColor
                ?.let(::parseHexColor)
                ?: BridgeTheme.colors.onSurface

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = title,
                style = bridgeTextStyle(titleFont, titleFontColor)
            )

            Spacer(modifier = Modifier.height(8.dp))
        }

        val description = block.description
        if (description != null) {
            val captionFont = block.theme?.captionFont
            val captionFontColor = block.theme?.captionFontColor
                ?.let(::parseHexColor)
                ?: BridgeTheme.colors.onSurface

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = description,
                style = bridgeTextStyle(captionFont, captionFontColor)
            )

            Spacer(modifier = Modifier.height(8.dp))
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Only OPENED enables the button; CLOSED and PENDING_OPEN both leave it disabled.
        val isEnabled = block.state == ContentBlock.FormBlock.State.OPENED

        val buttonBackgroundColor = block.theme?.buttonBackgroundColor
            ?.let(::parseHexColor)
            ?: BridgeTheme.colors.primary

        val buttonRadius = block.theme?.buttonRadius
        val buttonShape = when (buttonRadius) {
            BridgeThemeRadius.PILL -> CircleShape
            BridgeThemeRadius.SMOOTH -> RoundedCornerShape(4.dp)
            else -> RectangleShape
        }

        val buttonBorderColor = block.theme?.buttonBorderColor
        val buttonBorder = if (buttonBorderColor != null) {
            // A border color that fails to parse falls back to the button background color. When
            // disabled, the border is faded to ContentAlpha.disabled.
            val finalBorderColor = parseHexColor(buttonBorderColor) ?: buttonBackgroundColor
            BorderStroke(
                width = 1.dp,
                color = finalBorderColor.copy(
                    alpha = if (isEnabled) 1f else ContentAlpha.disabled
                )
            )
        } else {
            null
        }

        // The disabled background equals the normal one, so a disabled button looks dimmed only
        // through this alpha and the border alpha, not through a color change.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .alpha(
                    if (isEnabled) {
                        1f
                    } else {
                        ContentAlpha.disabled
                    }
                ),
            onClick = {
                ICBridgeUICompose.dispatchEvent(BridgeEvent.FormBlockClicked(block, block.clientId))
            },
            enabled = isEnabled,
            shape = buttonShape,
            border = buttonBorder,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = buttonBackgroundColor,
                disabledBackgroundColor = buttonBackgroundColor
            )
        ) {
            val buttonFont = block.theme?.buttonFont
            val buttonFontColor = block.theme?.buttonFontColor
                ?.let(::parseHexColor)
                ?: BridgeTheme.colors.onSurface

            // The label is cached per block instance and rebuilt only when the block changes.
            // Because the when has no else branch, it must cover every state for the code to
            // compile.
            val buttonText = remember(block) {
                when (block.state) {
                    ContentBlock.FormBlock.State.OPENED -> context.getString(R.string.form_opened)
                    ContentBlock.FormBlock.State.CLOSED -> context.getString(R.string.form_closed)
                    ContentBlock.FormBlock.State.PENDING_OPEN -> {
                        // Both parts come from the same publishFrom value, formatted as
                        // day/month/year and 24-hour hours:minutes. If publishFrom is null, both
                        // arguments passed to the string resource are null.
                        val formattedDate = block.publishFrom
                            ?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                        val formattedTime = block.publishFrom
                            ?.format(DateTimeFormatter.ofPattern("HH:mm"))

                        context.getString(R.string.form_pending_open, formattedDate, formattedTime)
                    }
                }
            }

            Text(
                text = buttonText,
                style = bridgeTextStyle(buttonFont, buttonFontColor)
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The single sponsor is wrapped in a one-element list and centered horizontally, while the
        // rest of the column stays start-aligned.
        val sponsor = block.sponsor
        if (sponsor != null) {
            BridgeSponsorLayout(
                modifier = Modifier
                    .padding(8.dp)
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
                sponsors = listOf(sponsor),
                textStyle = BridgeTheme.typography.sponsorTitle
            )
        }
    }
}
