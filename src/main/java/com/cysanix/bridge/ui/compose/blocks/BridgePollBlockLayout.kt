/*
 * Draws one poll block as a themed card, stacking an optional hero image, an optional sponsor
 * image, the label, a caption, an action button and an optional sponsor row. The block is turned
 * into a BridgePollState once, and that state drives the caption, whether the button is enabled
 * and the button label. Each color, font and radius is read from the block's uiConfig theme, and
 * each has a BridgeTheme or rectangle default when missing. A click does not change anything here;
 * it only sends a PollButtonClicked event through ICBridgeUICompose.
 */
package com.cysanix.bridge.ui.compose.blocks

import parameters.ImageParameters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.BridgePollState
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.toPollState
import com.cysanix.bridge.ui.compose.layouts.BridgeSponsorLayout
import com.cysanix.images.ui.AsyncUrlImageLayout

import events.BridgeEvent

import theme.BridgeThemeScope
import com.cysanix.bridge.ui.compose.PollCaptionProvider
import com.cysanix.bridge.ui.compose.BridgeTheme
import bridgeui.R
import com.cysanix.bridge.ui.compose.parseHexColor
import com.cysanix.bridge.ui.compose.bridgeTextStyle


@Composable
fun BridgePollBlockLayout(
    scope: BridgeThemeScope,
    block: ContentBlock.PollBlock,
    modifier: Modifier = Modifier,
) {
    // Strings for the caption and the button label are resolved through these resources, so they
    // follow the current configuration.
    val context = LocalContext.current
    val resources = context.resources

    // The caption, the enabled check and the button label all read this one value, so they always
    // agree with each other.
    val pollState = block.toPollState()

    // parseHexColor returns a nullable color, so a missing or unparseable value falls back to the
    // theme background.
    val backgroundColor = block.uiConfig?.theme?.backgroundColor
        ?.let(::parseHexColor) ?: BridgeTheme.colors.background

    val backgroundRadius = block.uiConfig?.theme?.backgroundRadius
    // SMOOTH and PILL both give 4dp corners for the card, and null or any other value gives square
    // corners.
    val backgroundShape = when (backgroundRadius) {
        BridgeThemeRadius.SMOOTH -> RoundedCornerShape(4.dp)
        BridgeThemeRadius.PILL -> RoundedCornerShape(4.dp)
        else -> RectangleShape
    }

    // This stays null when the color is absent or can't be parsed, and a null value means no card
    // border is added.
    val backgroundBorderColor = block.uiConfig?.theme?.backgroundBorderColor
        ?.let(::parseHexColor)

    // The clip comes first so the border and the background are both kept inside the chosen shape.
    Column(
        modifier = modifier
            .clip(backgroundShape)
            .then(
                backgroundBorderColor?.let {
                    // When there is no border color, then(Modifier) leaves the modifier chain
                    // unchanged.
                    Modifier.border(1.dp, it, backgroundShape)
                } ?: Modifier
            )
            .background(backgroundColor),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A video thumbnail takes priority over a plain image URL, and a null heroMedia shows no
        // image at all.
        val imageUrl = block.heroMedia?.videoThumbnail ?: block.heroMedia?.imageUrl
        if (imageUrl != null) {
            AsyncUrlImageLayout(
                modifier = Modifier.fillMaxWidth(),
                url = imageUrl,
                animate = true,
                imageParameters = ImageParameters(null, contentScale = ContentScale.FillWidth),
            )
        }

        block.sponsorImageUrl?.let {
            AsyncUrlImageLayout(
                modifier = Modifier.fillMaxWidth(),
                url = it,
                animate = true,
                imageParameters = ImageParameters(null, contentScale = ContentScale.FillWidth),
            )
        }

        // The spacers add up as follows: with a label there is 16dp above it and 8dp below it, and
        // without a label only this 8dp comes before the caption.
        Spacer(modifier = Modifier.height(8.dp))

        block.label?.let {
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = it,
                style = bridgeTextStyle(block.uiConfig?.theme?.titleFont,
                    block.uiConfig?.theme?.titleFontColor
                        ?.let(::parseHexColor) ?: BridgeTheme.colors.onBackground
                )
            )

            Spacer(modifier = Modifier.height(8.dp))
        }

        // If the caption is empty, both the caption text and its spacer are skipped. The gap
        // before the button is then 8dp instead of 16dp.
        val description = PollCaptionProvider.getCaption(resources, block, pollState)

        if (description.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = description,
                style = bridgeTextStyle(block.uiConfig?.theme?.captionFont,
                    block.uiConfig?.theme?.captionFontColor
                        ?.let(::parseHexColor) ?: BridgeTheme.colors.onBackground
                )
            )

            Spacer(modifier = Modifier.height(8.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))

        val buttonBackgroundColor = block.uiConfig?.theme?.buttonBackgroundColor
            ?.let(::parseHexColor) ?: BridgeTheme.colors.primary

        // Unlike the card, PILL makes the button fully rounded here.
        val buttonShape = when (block.uiConfig?.theme?.buttonRadius) {
            BridgeThemeRadius.SMOOTH -> RoundedCornerShape(4.dp)
            BridgeThemeRadius.PILL -> CircleShape
            else -> RectangleShape
        }

        // A border color that can't be parsed falls back to the button background color
        val buttonBorderColor = block.uiConfig?.theme?.buttonBorderColor
        // A null border color gives no border at all. An unparseable one still gives a 1dp border
        // in the button's background color.
        val buttonBorder = buttonBorderColor?.let { color ->
            BorderStroke(1.dp, parseHexColor(color) ?: buttonBackgroundColor)
        }

        // The button is disabled only while the state is LOADING or PENDING. The value is
        // recomputed whenever the block or its state changes.
        val enabled = remember(block, pollState) {
            pollState !in listOf(BridgePollState.LOADING, BridgePollState.PENDING)
        }

        // The event carries the whole block along with its clientId, so the receiver can tell
        // which poll was tapped.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = {
                ICBridgeUICompose.dispatchEvent(
                    BridgeEvent.PollButtonClicked(block, block.clientId)
                )
            },
            enabled = enabled,
            shape = buttonShape,
            border = buttonBorder,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = buttonBackgroundColor,
                disabledBackgroundColor = buttonBackgroundColor.copy(alpha = 0.38f),
            )
        ) {
            // When the button is disabled, its background keeps the theme hue at 38% alpha.
            Text(
                text = when (pollState) {
                    // States that are not listed below, including LOADING, fall through to else
                    // and show an empty label.
                    BridgePollState.OPEN_HIDE_RESULTS_NOT_VOTED,
                    BridgePollState.OPEN_SHOW_RESULTS_NOT_VOTED -> {
                        resources.getString(R.string.polls_ui_action_vote_text)
                    }
                    BridgePollState.CLOSED_HIDE_RESULTS_HAS_VOTED,
                    BridgePollState.CLOSED_SHOW_RESULTS_HAS_VOTED,
                    BridgePollState.CLOSED_SHOW_RESULTS_NOT_VOTED,
                    BridgePollState.OPEN_HIDE_RESULTS_HAS_VOTED -> {
                        resources.getString(R.string.polls_ui_action_view_results_text)
                    }

                    // A poll that is closed, hides its results and has no vote from the user shows
                    // the insufficient-votes text.
                    BridgePollState.CLOSED_HIDE_RESULTS_NOT_VOTED -> {
                        resources.getString(R.string.polls_ui_action_insufficient_votes_text)
                    }

                    // An open poll that shows results offers another vote to a user who has voted.
                    BridgePollState.OPEN_SHOW_RESULTS_HAS_VOTED -> {
                        resources.getString(R.string.polls_ui_action_vote_again_text)
                    }

                    // PENDING shows its own text even though the button stays disabled.
                    BridgePollState.PENDING -> {
                        resources.getString(R.string.polls_ui_action_pending_text)
                    }

                    else -> ""
                },
                style = bridgeTextStyle(block.uiConfig?.theme?.buttonFont,
                    block.uiConfig?.theme?.buttonFontColor
                        ?.let(::parseHexColor) ?: BridgeTheme.colors.onBackground
                ),
            )
        }

        // This gap separates the button from the optional sponsor row below it.
        Spacer(modifier = Modifier.height(16.dp))

        // The sponsor row is aligned to the start edge, overriding the column's centering, and its
        // single sponsor is passed in as a one-item list.
        block.sponsor?.let { sponsor ->
            BridgeSponsorLayout(
                modifier = Modifier
                    .padding(8.dp)
                    .wrapContentWidth()
                    .align(Alignment.Start),
                sponsors = listOf(sponsor),
                textStyle = BridgeTheme.typography.sponsorTitle,
            )
        }
    }

}
