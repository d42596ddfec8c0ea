/*
 * Renders a hero content block as a single column: a lead image that, for video blocks, gets a
 * scrim, play icon and duration; then an optional caption, the title, a wrapping row of date,
 * category and read time, sponsors, an optional author section and the summary.
 * BridgeHeroBlockLayout is the public entry point. It calls AuthorLayout when the block has an
 * author, and AuthorLayout calls AuthorHandleLayout once per social handle. Taps on the image and
 * on a handle's underlined text both go through ICBridgeUICompose.dispatchEvent. All colours, text
 * styles and transforms come from one BridgeHeroBlockStyle, which defaults to the theme's hero
 * style.
 */
package com.cysanix.bridge.ui.compose.blocks

import parameters.ImageParameters

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import bridge.BridgeDrawables
import bridge.BridgePlurals
import theme.BridgeThemeScope
import bridge.BridgeStrings
import com.cysanix.bridge.ui.compose.BridgeTheme
import theme.applyTextTransform
import androidx.compose.ui.res.pluralStringResource
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.cysanix.bridge.core.domain.models.Author
import com.cysanix.bridge.core.domain.models.AuthorSocialHandle
import com.cysanix.bridge.core.domain.models.BridgeAuthorHandle
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.layouts.BridgeSponsorLayout
import com.cysanix.bridge.ui.compose.util.formatDuration
import com.cysanix.bridge.ui.compose.util.formatFuzzyDate
import com.cysanix.images.ui.AsyncUrlImageLayout
import events.BridgeEvent

/**
 * Draws one social handle as text that is clickable only where a URL annotation covers it, and
 * reports taps as link events.
 */
@Composable
private fun AuthorHandleLayout(
    modifier: Modifier = Modifier,
    authorSocialHandle: AuthorSocialHandle,
    textStyle: TextStyle,
) {
    // This when has no else branch, so as an expression it must cover every BridgeAuthorHandle
    // value; a new provider needs its own label branch here before this compiles.
    val handleText =
        when (authorSocialHandle.provider) {
            BridgeAuthorHandle.FACEBOOK -> BridgeStrings.facebookLabel
            BridgeAuthorHandle.LINKEDIN -> BridgeStrings.linkedinLabel
            BridgeAuthorHandle.PINTEREST -> BridgeStrings.pinterestLabel
            BridgeAuthorHandle.REDDIT -> BridgeStrings.redditLabel
            BridgeAuthorHandle.TWITTER -> BridgeStrings.twitterLabel
            BridgeAuthorHandle.WHATSAPP -> BridgeStrings.whatsappLabel
            BridgeAuthorHandle.YOUTUBE -> BridgeStrings.youtubeLabel
            BridgeAuthorHandle.TWITCH -> BridgeStrings.twitchLabel
        }.let { stringResource(it) }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The URL annotation is left open so it runs to the end of the text.
        val annotatedString =
            buildAnnotatedString {
                // With a handle the text reads "Label: handle", and only the handle part is
                // underlined and tagged. Without one, the whole label is underlined and tagged.
                // For example, a Twitter handle "@abc" gives "Twitter label: @abc", and only
                // "@abc" links.
                if (authorSocialHandle.handle != null) {
                    append("$handleText: ")
                    // The annotation is pushed after the "Label: " prefix, so taps on the prefix
                    // find no URL and do nothing.
                    pushStringAnnotation(
                        tag = "URL",
                        annotation = authorSocialHandle.link,
                    )
                    withStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                    ) {
                        // The handle was checked for null just above, so the assertion cannot fail
                        // here.
                        append(authorSocialHandle.handle!!)
                    }
                } else {
                    pushStringAnnotation(
                        tag = "URL",
                        annotation = authorSocialHandle.link,
                    )
                    withStyle(
                        style = SpanStyle(textDecoration = TextDecoration.Underline),
                    ) {
                        append(handleText)
                    }
                }
            }
        // The tap offset is matched against URL annotations spanning that single position, and the
        // first match is taken; taps outside the tagged range are ignored.
        ClickableText(
            text = annotatedString,
            modifier = Modifier,
            style = textStyle,
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    tag = "URL",
                    start = offset,
                    end = offset,
                ).firstOrNull()?.let {
                    // The annotation's item is the handle's link string, so that link is what the
                    // event carries.
                    ICBridgeUICompose.dispatchEvent(BridgeEvent.Link(it.item))
                }
            },
        )
    }
}

/**
 * Lays out the author as an optional round avatar beside the name and title, followed by a
 * wrapping row of social handles.
 */
@Composable
private fun AuthorLayout(
    modifier: Modifier = Modifier,
    author: Author,
    style: BridgeHeroBlockStyle = BridgeTheme.styles.defaultHeroBlockStyle,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or empty image URL drops both the avatar and its 8dp gap, so the name starts
            // flush left.
            if (!author.imageUrl.isNullOrEmpty()) {
                AsyncUrlImageLayout(
                    modifier =
                        Modifier
                            .size(32.dp)
                            .clip(CircleShape),
                    url = author.imageUrl,
                    animate = true,
                    imageParameters =
                        ImageParameters(
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                        ),
                )
                Spacer(Modifier.width(8.dp))
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = author.name ?: "", style = style.authorNameTextStyle)
                // A blank title, including one that is only whitespace, is hidden together with
                // its 4dp gap; the "?: """ below only satisfies the nullable type.
                if (!author.title.isNullOrBlank()) {
                    Spacer(Modifier.height(4.dp))
                    Text(text = author.title ?: "", style = style.authorTitleTextStyle)
                }
            }
        }
        // Handles wrap onto new lines with 8dp between them and a 48dp minimum height each. With
        // no handles, a 16dp spacer takes their place. Either way, 8dp follows.
        if (author.socialHandles.isNotEmpty()) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAxisSpacing = 8.dp,
                crossAxisSpacing = 0.dp,
            ) {
                author.socialHandles.forEach {
                    AuthorHandleLayout(
                        Modifier.heightIn(min = 48.dp),
                        it,
                        style.authorSocialHandleTextStyle,
                    )
                }
            }
        } else {
            Spacer(Modifier.height(16.dp))
        }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Builds the full hero block. The image area, caption and lower text column are stacked top to
 * bottom, and contentPadding applies only to the text column.
 */
@Composable
fun BridgeHeroBlockLayout(
    scope: BridgeThemeScope,
    block: ContentBlock.HeroBlock,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    style: BridgeHeroBlockStyle = BridgeTheme.styles.defaultHeroBlockStyle,
) {
    val context = LocalContext.current
    val isVideo = block.isVideo()
    // The formatted duration is cached per block instance and recomputed only when a different
    // (unequal) block is passed in.
    val durationText =
        remember(block) {
            block.videoDurationMs.formatDuration()
        }
    // When fromBlock yields null, the image gets a plain Modifier and is not clickable at all.
    val heroClickEvent = BridgeEvent.HeroBlockClick.fromBlock(block)
    val imageContainerModifier =
        if (heroClickEvent != null) {
            Modifier.clickable {
                ICBridgeUICompose.dispatchEvent(heroClickEvent)
            }
        } else {
            Modifier
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = imageContainerModifier,
        ) {
            // The image URL falls back in order: videoThumbnail, then thumbnailUrl, then imageUrl.
            // The first non-null value wins, even if it is an empty string.
            AsyncUrlImageLayout(
                modifier = Modifier.fillMaxWidth(),
                url = block.videoThumbnail ?: block.thumbnailUrl ?: block.imageUrl,
                animate = true,
                imageParameters =
                    ImageParameters(
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                    ),
            )
            // The overlay children are drawn in order, so the 120dp bottom scrim sits beneath the
            // play icon (bottom left) and the duration (bottom right).
            if (isVideo) {
                Box(
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(120.dp)
                            .background(style.videoScrimGradient),
                )
                Icon(
                    painter = painterResource(BridgeDrawables.playIcon),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .align(Alignment.BottomStart)
                            .padding(16.dp)
                            .size(48.dp),
                    tint = style.videoPlayIconColor,
                )
                // When the duration cannot be formatted, an empty string is shown, so the layout
                // keeps its place without visible text.
                Text(
                    text = durationText ?: "",
                    modifier =
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(16.dp),
                    style = style.videoDurationTextStyle,
                )
            }
        }
        // The caption band spans the full width, outside contentPadding, and is shown only for
        // non-blank captions.
        if (!block.caption.isNullOrBlank()) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(style.captionBackgroundColor),
            ) {
                Text(
                    text = block.caption ?: "",
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                    style = style.captionTextStyle,
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // Everything from here on sits inside contentPadding, while the image and caption above
        // stay edge to edge.
        Column(
            modifier = Modifier.padding(contentPadding),
        ) {
            // A null title becomes an empty string before the style's transform is applied.
            Text(
                text = applyTextTransform(block.title ?: "", style.titleTextTransform),
                modifier = Modifier.fillMaxWidth(),
                style = style.titleTextStyle,
            )
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAxisSpacing = 8.dp,
                crossAxisAlignment = FlowCrossAxisAlignment.Center,
            ) {
                // Each info item is optional, and a divider appears only before an item that has
                // something shown ahead of it. For example, with no date, category "News" and 5
                // read minutes, the row shows News, a divider, then the read-time text, with no
                // leading divider.
                block.date?.let { date ->
                    Text(
                        text =
                            date.formatFuzzyDate(
                                context,
                                style.dateFormat,
                            ),
                        style = style.infoTextStyle,
                    )
                }
                block.category?.let { category ->
                    if (block.date != null) {
                        // Width 1dp with thickness 16dp makes this divider a short vertical bar
                        // between items.
                        Divider(
                            modifier = Modifier.width(1.dp),
                            color = style.dividerColor,
                            thickness = 16.dp,
                        )
                    }
                    Text(
                        text = category,
                        style = style.infoTextStyle,
                    )
                }
                block.readMinutes?.let { readMinutes ->
                    if (block.date != null || block.category != null) {
                        Divider(
                            modifier = Modifier.width(1.dp),
                            color = style.dividerColor,
                            thickness = 16.dp,
                        )
                    }
                    // The minute count is passed both as the plural quantity and as the format
                    // argument, so the number appears in the chosen plural form.
                    Text(
                        text =
                            pluralStringResource(
                                BridgePlurals.readMinutes,
                                readMinutes,
                                readMinutes,
                            ),
                        style = style.infoTextStyle,
                    )
                }
            }
            // The 24dp gap above sponsors is added only when sponsors exist, so an empty list
            // leaves no extra space.
            if (block.sponsors.isNotEmpty()) {
                Spacer(Modifier.height(24.dp))
                BridgeSponsorLayout(Modifier.fillMaxWidth(), block.sponsors, style.infoTextStyle)
            }
            Spacer(Modifier.height(24.dp))
            // With an author, a full-width divider and 16dp gap come before the author section, so
            // the author sits between two rules.
            block.author?.let { author ->
                Divider(
                    modifier =
                        Modifier.fillMaxWidth(),
                    color = style.dividerColor,
                )
                Spacer(modifier = Modifier.height(16.dp))

                AuthorLayout(
                    modifier =
                        Modifier.fillMaxWidth(),
                    author = author,
                    style = style,
                )
            }
            // This divider is drawn whether or not there is an author, so a rule always separates
            // the info area from the summary.
            Divider(
                modifier =
                    Modifier.fillMaxWidth(),
                color = style.dividerColor,
            )
            // The blank check above makes the non-null assertion hold, and the 24dp gap appears
            // only with a visible summary.
            if (!block.summary.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = applyTextTransform(block.summary!!, style.summaryTextTransform),
                    modifier = Modifier.fillMaxWidth(),
                    style = style.summaryTextStyle,
                )
            }
        }
    }
}
