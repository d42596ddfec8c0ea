/*
 * Renders one poll in a sheet with Jetpack Compose. BridgePollScreen asks the view model to load
 * the poll for pollId, observes its view state and one-off events, and passes the state to
 * BridgePollScreenContent. That composable draws one of three layouts: a spinner while no poll is
 * loaded, a post-vote success layout, or the poll itself with images, title, caption, options and
 * a primary button. Options appear as a horizontal scrolling row or a vertical lazy list, and each
 * shows either its vote percentage or a selection circle. Option taps and button presses go back
 * to the view model through callbacks.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import parameters.ImageParameters

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.belralin.icutils.utils.collectSharedFlowWithLifecycle
import com.belralin.icutils.utils.isOneOf
import com.belralin.icutils.utils.rememberStateFlowWithLifecycle
import com.belralin.icutils.utils.showToast
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import com.cysanix.bridge.core.domain.models.ContentBlock
import events.BridgeEvent
import com.cysanix.bridge.ui.compose.BridgePollState
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.LocalBridgeThemeScope
import com.cysanix.bridge.ui.compose.PollCaptionProvider
import com.cysanix.bridge.ui.compose.R
import com.cysanix.bridge.ui.compose.blocks.BridgeBlockLayout
import com.cysanix.bridge.ui.compose.bridgeTextStyle
import com.cysanix.bridge.ui.compose.parseHexColor
import com.cysanix.images.ui.AsyncUrlImageLayout
import java.text.NumberFormat

/**
 * Connects the view model to the UI. It calls closePoll only when the view model emits
 * ClosePollRequest, and it shows ShowVoteError as a toast. Everything drawn comes from viewState,
 * so this composable holds no poll state of its own.
 */
@Composable
fun BridgePollScreen(
    viewModel: BridgePollViewModel,
    pollId: String,
    closePoll: () -> Unit
) {
    val context = LocalContext.current

    // Because the effect is keyed on pollId, loadPoll runs when the screen enters composition and
    // again only when pollId changes, not on every recomposition. A new pollId cancels the
    // previous effect's coroutine before starting a new one.
    LaunchedEffect(pollId) {
        viewModel.loadPoll(pollId)
    }

    // // Applies view state changes
    val viewState by viewModel.viewState.rememberStateFlowWithLifecycle()

    // // Handles one-off events
    viewModel.eventFlow.collectSharedFlowWithLifecycle(
        collector = { event ->
            when (event) {
                // The toast text is resolved from the captured context when the event arrives, so
                // it follows the current locale and configuration.
                BridgePollViewModel.PollEvent.ShowVoteError -> context.showToast(
                    context.getString(R.string.belralin_compose_poll_vote_error)
                )
                BridgePollViewModel.PollEvent.ClosePollRequest -> closePoll()
            }
        }
    )

    // The primary action hands the view model a lambda instead of a ready string. The view model
    // calls it with a String, which is used as the poll id in the attribution text, so the
    // context-dependent formatting happens here and the view model needs no Context.
    BridgePollScreenContent(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        pollViewState = viewState,
        onPrimaryAction = { viewModel.onPrimaryAction { buildAttributionText(context, it) } },
        onOptionSelected = viewModel::selectOption
    )
}

/**
 * Formats the attribution resource with pollId and ICBridgeUICompose.siteId. Only when appKey is
 * neither null nor empty does it append a single space and the formatted app-key resource. For
 * example, if the two resources format to "A" and "K", the result is "A K"; with no app key it is
 * just "A".
 */
private fun buildAttributionText(context: Context, pollId: String): String {
    val builder = StringBuilder()

    builder.append(
        context.getString(
            R.string.belralin_compose_poll_attribution,
            pollId,
            ICBridgeUICompose.siteId
        )
    )

    if (!ICBridgeUICompose.appKey.isNullOrEmpty()) {
        // The space is added only together with the second part, so a missing key never leaves a
        // trailing space.
        builder.append(" ")
        builder.append(
            context.getString(
                R.string.belralin_compose_poll_app_key,
                ICBridgeUICompose.appKey
            )
        )
    }

    return builder.toString()
}

/**
 * This composable is stateless: it reads everything from pollViewState and reports user actions
 * through the two callbacks. The order of the branches matters. The first branch handles a null
 * poll, so the later branches can use poll as non-null.
 */
@Composable
private fun BridgePollScreenContent(
    modifier: Modifier = Modifier,
    pollViewState: BridgePollViewModel.ViewState,
    onPrimaryAction: () -> Unit,
    onOptionSelected: (ContentBlock.PollBlock.PollOption) -> Unit
) {
    val resources = LocalContext.current.resources
    val poll = pollViewState.poll
    Column(modifier = modifier) {
        // A null poll shows the spinner even if pollState is not LOADING. This also lets the else
        // branches use poll without null checks.
        if (poll == null || pollViewState.pollState == BridgePollState.LOADING) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = BridgeTheme.colors.primary)
            }
        } else if (pollViewState.pollState.isOneOf(
                BridgePollState.SUCCESS_SHOW_RESULTS,
                BridgePollState.SUCCESS_HIDE_RESULTS
            )
        ) {
            // If no option is selected in a success state, the elvis return leaves the whole
            // composable at this point. Nothing more is drawn in that pass, including the trailing
            // 24dp spacer.
            SuccessMessageLayout(
                poll = poll,
                pollState = pollViewState.pollState,
                option = pollViewState.selectedOption ?: return,
                onPrimaryAction = onPrimaryAction
            )
        } else {
            // The thumbnail is preferred over the full image. The URL is recomputed only when
            // heroMedia changes, and when both are null no hero box is drawn.
            val heroImageUrl = remember(poll.heroMedia) {
                poll.heroMedia?.thumbnailUrl ?: poll.heroMedia?.imageUrl
            }
            if (heroImageUrl != null) {
                Box {
                    // The hero keeps a 16:9 frame. For example, a 360dp-wide sheet gives an image
                    // 202.5dp tall.
                    AsyncUrlImageLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(16f / 9f),
                        url = heroImageUrl,
                        animate = true,
                        imageParameters = ImageParameters(contentDescription = null)
                    )
                    // Video heroes get a play marker on top of the thumbnail
                    if (!poll.heroMedia?.sourceSystem.isNullOrEmpty() &&
                        !poll.heroMedia?.sourceSystemId.isNullOrEmpty()
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.belralin_compose_ic_video_play),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }
            // The sponsor banner has a fixed 6:1 ratio, so 360dp of width gives 60dp of height. It
            // is skipped for a null or empty URL.
            if (!poll.sponsorImageUrl.isNullOrEmpty()) {
                AsyncUrlImageLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(6f),
                    url = poll.sponsorImageUrl,
                    animate = true,
                    imageParameters = ImageParameters(contentDescription = null)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The title and its 8dp spacer sit inside the same condition, so a poll without a
            // label leaves no extra gap above the caption.
            if (!poll.label.isNullOrEmpty()) {
                val titleFont = poll.uiConfig?.theme?.titleFont
                // The color falls back to the theme text color when no title color is configured
                // and also when parseHexColor yields null for an unparseable value. The caption
                // and button colors use the same rule.
                val titleColor = poll.uiConfig?.theme?.titleFontColor?.let { parseHexColor(it) }
                    ?: BridgeTheme.colors.text
                Text(
                    text = poll.label ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    style = bridgeTextStyle(titleFont, titleColor)
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            // The caption depends on both the poll and its state, so it is recomputed when either
            // changes. If the provider returns an empty string, no caption Text is emitted.
            val pollCaption = remember(pollViewState.poll, pollViewState.pollState) {
                PollCaptionProvider.getCaption(resources, poll, pollViewState.pollState)
            }
            if (pollCaption.isNotEmpty()) {
                val captionFont = poll.uiConfig?.theme?.captionFont
                val captionColor = poll.uiConfig?.theme?.captionFontColor?.let { parseHexColor(it) }
                    ?: BridgeTheme.colors.text
                Text(
                    text = pollCaption,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    style = bridgeTextStyle(captionFont, captionColor)
                )
            }
            // The option theme is built from uiConfig and the current state. Its isHorizontal,
            // showResults, shape and colors drive everything the option layouts draw.
            val optionTheme = rememberPollOptionTheme(poll.uiConfig, pollViewState.pollState)
            PollOptionsLayout(
                options = poll.options ?: listOf(),
                optionTheme = optionTheme,
                selectedOption = pollViewState.selectedOption,
                canVote = pollViewState.canVote,
                onOptionSelected = onOptionSelected
            )
            val buttonColor = poll.uiConfig?.theme?.buttonBackgroundColor?.let { parseHexColor(it) }
                ?: BridgeTheme.colors.primary
            // SMOOTH maps to 4dp corners and PILL to fully rounded ends. Any other value,
            // including a null theme or radius, gives square corners.
            val buttonShape = when (poll.uiConfig?.theme?.buttonRadius) {
                BridgeThemeRadius.SMOOTH -> RoundedCornerShape(4.dp)
                BridgeThemeRadius.PILL -> CircleShape
                else -> RectangleShape
            }
            // A border exists only when a border color is configured. If that color fails to
            // parse, the border uses the button background color instead, so it blends in rather
            // than disappearing.
            val buttonBorder = poll.uiConfig?.theme?.buttonBorderColor?.let {
                BorderStroke(1.dp, parseHexColor(it) ?: buttonColor)
            }
            // The label is chosen by state. When the user has voted or the poll is closed, the
            // label is Share only when showShareButton is exactly true; null or false gives Done.
            // LOADING and PENDING give null, which hides the button entirely.
            val pollButtonText = remember(poll, pollViewState.pollState, pollViewState.selectedOption) {
                when (pollViewState.pollState) {
                    BridgePollState.SUCCESS_SHOW_RESULTS -> resources.getString(R.string.belralin_compose_poll_show_results)
                    BridgePollState.SUCCESS_HIDE_RESULTS -> resources.getString(R.string.belralin_compose_poll_hide_results)
                    BridgePollState.OPEN_SHOW_RESULTS_NOT_VOTED,
                    BridgePollState.OPEN_HIDE_RESULTS_NOT_VOTED -> resources.getString(R.string.belralin_compose_poll_vote)
                    BridgePollState.OPEN_SHOW_RESULTS_HAS_VOTED,
                    BridgePollState.OPEN_HIDE_RESULTS_HAS_VOTED -> if (poll.showShareButton == true) resources.getString(
                        R.string.belralin_compose_poll_share
                    ) else resources.getString(
                        R.string.belralin_compose_poll_done
                    )
                    BridgePollState.CLOSED_SHOW_RESULTS_HAS_VOTED,
                    BridgePollState.CLOSED_SHOW_RESULTS_NOT_VOTED,
                    BridgePollState.CLOSED_HIDE_RESULTS_NOT_VOTED,
                    BridgePollState.CLOSED_HIDE_RESULTS_HAS_VOTED -> if (poll.showShareButton == true) resources.getString(
                        R.string.belralin_compose_poll_closed_share
                    ) else resources.getString(R.string.belralin_compose_poll_done)
                    BridgePollState.LOADING,
                    BridgePollState.PENDING -> null
                }
            }
            // In an open, not-voted state the button needs a selected option. For example,
            // OPEN_SHOW_RESULTS_NOT_VOTED with no selection is disabled and drawn at 38% alpha. In
            // closed hide-results states the button is enabled only when no share button is
            // configured. LOADING and PENDING are disabled, and every other state is enabled.
            val isButtonEnabled = remember(poll, pollViewState.pollState, pollViewState.selectedOption) {
                when (pollViewState.pollState) {
                    BridgePollState.OPEN_SHOW_RESULTS_NOT_VOTED,
                    BridgePollState.OPEN_HIDE_RESULTS_NOT_VOTED -> pollViewState.selectedOption != null
                    BridgePollState.CLOSED_HIDE_RESULTS_NOT_VOTED,
                    BridgePollState.CLOSED_HIDE_RESULTS_HAS_VOTED -> poll.showShareButton != true
                    BridgePollState.LOADING,
                    BridgePollState.PENDING -> false
                    else -> true
                }
            }
            // The isNullOrEmpty check also smart-casts pollButtonText to non-null String for the
            // Text inside the button.
            if (!pollButtonText.isNullOrEmpty()) {
                // The button keeps at least 48dp of height for touch. When disabled, it keeps the
                // configured color at reduced alpha instead of the default grey.
                Button(
                    onClick = onPrimaryAction,
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    enabled = isButtonEnabled,
                    shape = buttonShape,
                    border = buttonBorder,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = buttonColor,
                        disabledBackgroundColor = buttonColor.copy(alpha = 0.38f)
                    )
                ) {
                    val buttonFont = poll.uiConfig?.theme?.buttonFont
                    // The label color falls back to the theme text color, not to the primary
                    // color, so the default label is drawn in text color on a primary-colored
                    // button.
                    val buttonFontColor = poll.uiConfig?.theme?.buttonFontColor?.let { parseHexColor(it) }
                        ?: BridgeTheme.colors.text
                    Text(
                        text = pollButtonText,
                        style = bridgeTextStyle(buttonFont, buttonFontColor)
                    )
                }
            }
        }
        // Bottom padding shared by the spinner and poll branches. The success branch also gets it,
        // unless the early return above was taken.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Shows what follows a vote, in this order: the chosen option's rich content block, the sponsor
 * image, the message, a link, and a button. The post-vote message is found by matching option.id
 * against poll.options. If options is null or no id matches, every message part is skipped and
 * only the sponsor image and button remain.
 */
@Composable
private fun SuccessMessageLayout(
    modifier: Modifier = Modifier,
    poll: ContentBlock.PollBlock,
    pollState: BridgePollState,
    option: ContentBlock.PollBlock.PollOption,
    onPrimaryAction: () -> Unit
) {
    val postVoteMessage = remember(poll) {
        poll.options?.find { it.id == option.id }?.postVoteMessage
    }
    Column(modifier = modifier) {
        // The content block is drawn with the current theme scope from the composition local, so
        // it follows the surrounding bridge theme.
        postVoteMessage?.content?.let {
            BridgeBlockLayout(
                scope = LocalBridgeThemeScope.current,
                contentBlock = it,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Unlike the 6:1 banner in the poll layout, this image has no fixed ratio and scales with
        // Fit. It is drawn whenever the URL is non-null.
        poll.sponsorImageUrl?.let {
            AsyncUrlImageLayout(
                modifier = Modifier.fillMaxWidth(),
                url = it,
                animate = true,
                imageParameters = ImageParameters(contentDescription = null, contentScale = ContentScale.Fit)
            )
        }
        // The message uses the title font and color, and its 16dp spacer is drawn only when a
        // message exists.
        postVoteMessage?.message?.let {
            val titleFont = poll.uiConfig?.theme?.titleFont
            val titleColor = poll.uiConfig?.theme?.titleFontColor?.let { color -> parseHexColor(color) }
                ?: BridgeTheme.colors.text
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = bridgeTextStyle(titleFont, titleColor)
            )
        }
        // The visible text is linkText, or the raw link when linkText is null. Tapping anywhere in
        // the text dispatches OpenLink with the link itself. The "URL" annotation is attached but
        // not read by this click handler.
        if (!postVoteMessage?.link.isNullOrEmpty()) {
            val titleFont = poll.uiConfig?.theme?.titleFont
            val titleColor = poll.uiConfig?.theme?.titleFontColor?.let { parseHexColor(it) }
                ?: BridgeTheme.colors.text
            val linkText = buildAnnotatedString {
                pushStringAnnotation(tag = "URL", annotation = postVoteMessage?.link ?: "")
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(postVoteMessage?.linkText ?: postVoteMessage?.link ?: "")
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            ClickableText(
                text = linkText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = bridgeTextStyle(titleFont, titleColor),
                onClick = {
                    ICBridgeUICompose.dispatchEvent(BridgeEvent.OpenLink(postVoteMessage?.link ?: ""))
                }
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The label is View results only in SUCCESS_SHOW_RESULTS; every other state gets Close.
        // The same onPrimaryAction callback as the main layout is used, so the view model decides
        // what a press does.
        val buttonText = stringResource(
            id = if (pollState == BridgePollState.SUCCESS_SHOW_RESULTS) R.string.belralin_compose_poll_view_results else R.string.belralin_compose_poll_close
        )
        // These button styling rules match the poll layout (fallback color, radius mapping, border
        // fallback), so both buttons look alike.
        val buttonColor = poll.uiConfig?.theme?.buttonBackgroundColor?.let { parseHexColor(it) }
            ?: BridgeTheme.colors.primary
        val buttonShape = when (poll.uiConfig?.theme?.buttonRadius) {
            BridgeThemeRadius.SMOOTH -> RoundedCornerShape(4.dp)
            BridgeThemeRadius.PILL -> CircleShape
            else -> RectangleShape
        }
        val buttonBorder = poll.uiConfig?.theme?.buttonBorderColor?.let {
            BorderStroke(1.dp, parseHexColor(it) ?: buttonColor)
        }
        // This button has no enabled flag and no minimum height, so it can always be pressed.
        Button(
            onClick = onPrimaryAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = buttonShape,
            border = buttonBorder,
            colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor)
        ) {
            val buttonFont = poll.uiConfig?.theme?.buttonFont
            val buttonFontColor = poll.uiConfig?.theme?.buttonFontColor?.let { parseHexColor(it) }
                ?: BridgeTheme.colors.text
            Text(
                text = buttonText,
                style = bridgeTextStyle(buttonFont, buttonFontColor)
            )
        }
    }
}

/**
 * Declared on ColumnScope so that the vertical list can use weight inside the parent Column. The
 * selected option is matched by id, so a different object with the same id still counts as
 * selected. canVote turns off clicks on every option but does not change how the options look.
 */
@Composable
private fun ColumnScope.PollOptionsLayout(
    modifier: Modifier = Modifier,
    options: List<ContentBlock.PollBlock.PollOption>,
    optionTheme: PollOptionTheme,
    selectedOption: ContentBlock.PollBlock.PollOption?,
    canVote: Boolean,
    onOptionSelected: (ContentBlock.PollBlock.PollOption) -> Unit
) {
    if (optionTheme.isHorizontal) {
        // IntrinsicSize.Min makes the row as tall as its tallest card. Each card uses
        // fillMaxHeight, so all cards end up the same height and their result rows line up at the
        // bottom.
        Row(
            modifier = modifier
                .horizontalScroll(rememberScrollState())
                .height(IntrinsicSize.Min)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            options.forEach { option ->
                BridgePollHorizontalOptionLayout(
                    modifier = Modifier.fillMaxHeight(),
                    option = option,
                    optionTheme = optionTheme,
                    isSelected = option.id == selectedOption?.id,
                    isEnabled = canVote
                ) {
                    onOptionSelected.invoke(option)
                }
            }
        }
    } else {
        // weight(1f, fill = false) caps the list at the space left in the column but lets it
        // shrink to its content. This keeps the button below it on screen when there are many
        // options.
        LazyColumn(
            modifier = modifier.weight(1f, fill = false),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(options) { option ->
                BridgePollVerticalOptionLayout(
                    option = option,
                    optionTheme = optionTheme,
                    isSelected = option.id == selectedOption?.id,
                    isEnabled = canVote
                ) {
                    onOptionSelected.invoke(option)
                }
            }
        }
    }
}

/**
 * Draws one option as a row. It holds an optional image, a label that takes the remaining width,
 * then either the vote percentage or a selection circle, with 16dp gaps between the parts.
 */
@Composable
private fun BridgePollVerticalOptionLayout(
    modifier: Modifier = Modifier,
    option: ContentBlock.PollBlock.PollOption,
    optionTheme: PollOptionTheme,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // The format uses the default locale with exactly one fraction digit. For example, 42 becomes
    // "42.0" and 33.333 becomes "33.3" in an English locale, while locales that use a comma
    // separator give "42,0".
    val numberFormat = remember {
        NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = 1
            minimumFractionDigits = 1
        }
    }
    // The text is null when votesPercentage is null, and the percentage Text then shows an empty
    // string.
    val percentageText = remember(option) {
        option.votesPercentage?.let { numberFormat.format(option.votesPercentage) + "%" }
    }

    // These colors animate whenever isSelected changes. The indicator border switches at once
    // without animation.
    val backgroundColor by animateColorAsState(optionTheme.backgroundColor(isSelected))
    val borderColor by animateColorAsState(optionTheme.borderColor(isSelected))
    val textColor by animateColorAsState(optionTheme.textColor(isSelected))
    val indicatorColor by animateColorAsState(optionTheme.indicatorColor(isSelected))
    val indicatorBorderColor = remember(optionTheme, isSelected) { optionTheme.indicatorBorderColor }

    // clip comes before background and clickable, so both the fill and the press ripple follow the
    // option shape. The border is drawn with the same shape. A minimum size of 48dp keeps the row
    // large enough to tap.
    Row(
        modifier = modifier
            .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
            .clip(optionTheme.shape)
            .background(backgroundColor)
            .border(1.dp, borderColor, optionTheme.shape)
            .clickable(enabled = isEnabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (!option.imageUrl.isNullOrEmpty()) {
            AsyncUrlImageLayout(
                modifier = if (optionTheme.isCompact) {
                    Modifier
                        .width(120.dp)
                        .aspectRatio(4f / 3f)
                } else {
                    Modifier
                        .width(144.dp)
                        .aspectRatio(16f / 9f)
                },
                url = option.imageUrl,
                animate = true,
                imageParameters = ImageParameters(contentDescription = null, contentScale = ContentScale.Fit)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the label all the width left over, so the percentage or indicator
        // always stays at the end of the row.
        Text(
            text = option.label ?: "",
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
            style = bridgeTextStyle(optionTheme.font, textColor)
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The theme's showResults flag decides between the percentage and the selection indicator.
        if (optionTheme.showResults) {
            Text(
                text = percentageText ?: "",
                color = textColor,
                style = bridgeTextStyle(optionTheme.font, textColor)
            )
        } else {
            // The indicator is a 20dp circle. The check mark is tinted with the option background
            // color, so it takes the card's fill color on top of the indicator color.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(indicatorColor)
                    .border(1.dp, indicatorBorderColor, CircleShape)
                    .padding(1.dp)
            ) {
                if (isSelected) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                        tint = backgroundColor
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Draws one option as a fixed-width card: 120dp when compact, 144dp otherwise. The image is on
 * top, the label in the middle, and the result or indicator at the bottom. Inside the equal-height
 * row, the result rows of all cards align.
 */
@Composable
private fun BridgePollHorizontalOptionLayout(
    modifier: Modifier = Modifier,
    option: ContentBlock.PollBlock.PollOption,
    optionTheme: PollOptionTheme,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    val numberFormat = remember {
        NumberFormat.getNumberInstance().apply {
            maximumFractionDigits = 1
            minimumFractionDigits = 1
        }
    }
    val percentageText = remember(option) {
        option.votesPercentage?.let { numberFormat.format(option.votesPercentage) + "%" }
    }

    val backgroundColor by animateColorAsState(optionTheme.backgroundColor(isSelected))
    val borderColor by animateColorAsState(optionTheme.borderColor(isSelected))
    val textColor by animateColorAsState(optionTheme.textColor(isSelected))
    val indicatorColor by animateColorAsState(optionTheme.indicatorColor(isSelected))
    val indicatorBorderColor = remember(optionTheme, isSelected) { optionTheme.indicatorBorderColor }

    Column(
        modifier = modifier
            .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
            .width(if (optionTheme.isCompact) 120.dp else 144.dp)
            .clip(optionTheme.shape)
            .background(backgroundColor)
            .border(1.dp, borderColor, optionTheme.shape)
            .clickable(enabled = isEnabled, onClick = onClick)
    ) {
        if (!option.imageUrl.isNullOrEmpty()) {
            // The image fills the card width. Compact cards use 0.75, so 120dp wide gives 160dp
            // tall; other cards use 0.5625, so 144dp wide gives 256dp tall. Crop with TopCenter
            // keeps the top of the image.
            AsyncUrlImageLayout(
                modifier = if (optionTheme.isCompact) {
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.75f)
                } else {
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.5625f)
                },
                url = option.imageUrl,
                animate = true,
                imageParameters = ImageParameters(
                    contentDescription = null,
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = option.label ?: "",
            modifier = Modifier.padding(horizontal = 16.dp),
            style = bridgeTextStyle(optionTheme.font, textColor)
        )
        // This spacer takes whatever height the card has left after fillMaxHeight, and at least
        // 8dp. It pushes the result row to the bottom of the card.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .heightIn(min = 8.dp)
        )
        // The percentage or indicator is centered under the label. It uses the same showResults
        // choice and check-mark tint as the vertical layout.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            if (optionTheme.showResults) {
                Text(
                    text = percentageText ?: "",
                    color = textColor,
                    style = bridgeTextStyle(optionTheme.font, textColor)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                        .background(indicatorColor)
                        .border(1.dp, indicatorBorderColor, CircleShape)
                        .padding(1.dp)
                ) {
                    if (isSelected) {
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = null,
                            tint = backgroundColor
                        )
                    }
                }
            }
        }
        // Bottom padding inside the card, below the result row.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
