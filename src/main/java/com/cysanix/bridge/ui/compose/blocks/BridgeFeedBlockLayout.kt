/*
 * Renders a feed content block as an optional title, a horizontally scrolling row of article cards
 * and an optional sponsor line underneath. BridgeFeedBlockLayout owns the outer column and hands
 * each article to style.itemSlot together with style.itemStyle, so the card look is chosen by the
 * style. BridgeFeedBlockItemLayout takes that same article and item-style pair and draws one card:
 * a cropped 16:9 image with a video overlay, a fixed-height title and a date/category row. Tapping
 * a card sends an ArticleSelected event through ICBridgeUICompose. Values derived from the article
 * are cached with remember, keyed on the article.
 */
package com.cysanix.bridge.ui.compose.blocks

import parameters.ImageParameters

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.BridgeThemeScope
import com.cysanix.bridge.ui.compose.BridgeTheme
import bridge.R
import theme.applyTextTransform
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ICBridgeUICompose
import com.cysanix.bridge.ui.compose.layouts.BridgeSponsorLayout
import com.cysanix.bridge.ui.compose.util.formatDuration
import com.cysanix.bridge.ui.compose.util.formatFuzzyDate
import com.cysanix.images.ui.AsyncUrlImageLayout
import events.BridgeEvent

/**
 * The same contentPadding goes on the title and on the LazyRow's content padding. This lines the
 * title up with the first card while still letting cards scroll into the padded edge.
 */
@Composable
fun BridgeFeedBlockLayout(
    scope: BridgeThemeScope,
    block: ContentBlock.FeedBlock,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    style: BridgeFeedBlockStyle = BridgeTheme.styles.defaultBridgeFeedBlockStyle
) {
    Column(
        modifier = modifier
            .background(color = style.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and its 8dp spacer appear or vanish together. An empty but non-null title
        // still produces an empty Text and the spacer.
        if (block.title != null) {
            Text(
                text = applyTextTransform(block.title ?: "", style.titleTextTransform),
                modifier = Modifier
                    .padding(contentPadding),
                style = style.titleTextStyle
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(style.itemSpacing)
        ) {
            // A null feedArticles list gives an empty row rather than an error. Each element is
            // drawn entirely by style.itemSlot, so this layout sets only the spacing between
            // cards.
            items(items = block.feedArticles ?: emptyList()) { article ->
                style.itemSlot(article, style.itemStyle)
            }
        }

        // The sponsor is drawn only when the block has one. It is wrapped in a one-element list
        // because BridgeSponsorLayout takes a list, and it is centred under the row.
        block.sponsor?.let { sponsor ->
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

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BridgeFeedBlockItemLayout(article: Article, style: BridgeFeedBlockItemStyle) {
    val context = LocalContext.current
    // Because the key is only the article, the fuzzy date is computed once per article. It is not
    // recomputed when context or style.dateFormat change.
    val displayTime = remember(article) {
        article.publishDate?.formatFuzzyDate(context, style.dateFormat)
    }
    // This is true when there is a non-empty date or a category, for example a null date with a
    // category present. It decides whether the metadata row and its 8dp spacer are drawn at all.
    val shouldDisplayMetadata = remember(article) {
        !displayTime.isNullOrEmpty() || article.displayCategory != null
    }
    // This takes the first block for which isHero() is true and reads its duration only if that
    // block is a HeroBlock. Otherwise the chain yields null, and formatDuration, an extension on
    // the nullable value, is called on that null.
    val videoDuration = remember(article) {
        article.blocks
            .find { it.isHero() }
            ?.let { it as? ContentBlock.HeroBlock }
            ?.videoDurationMs
            .formatDuration()
    }

    // The article's clientId is passed as slotBlockId, so listeners receive both the article and
    // that id in one event.
    Card(
        onClick = { ICBridgeUICompose.dispatchEvent(BridgeEvent.ArticleSelected(article = article, slotBlockId = article.clientId)) },
        modifier = Modifier
            .width(style.itemWidth),
        shape = style.cardShape,
        backgroundColor = style.cardColor,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                contentAlignment = Alignment.BottomStart
            ) {
                // The fixed 16:9 ratio with Crop gives every card's image the same height for a
                // given item width, whatever the source image size.
                AsyncUrlImageLayout(
                    modifier = Modifier
                        .aspectRatio(16f / 9f)
                        .fillMaxWidth(),
                    url = article.imageUrl,
                    animate = true,
                    imageParameters = ImageParameters(contentDescription = null, contentScale = ContentScale.Crop)
                )

                // The overlay appears only for articles flagged containsSingleVideoBlock. A 96dp
                // gradient scrim sits at the bottom for contrast, with the play icon bottom-left
                // and the duration bottom-right; a null duration shows as empty text.
                if (article.containsSingleVideoBlock) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(96.dp)
                            .background(
                                brush = style.imageScrimGradient
                            )
                    )

                    Icon(
                        painter = painterResource(R.drawable.ic_play),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(16.dp)
                            .size(48.dp),
                        contentDescription = null,
                        tint = style.playIconColor
                    )

                    Text(
                        modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                        text = videoDuration ?: "",
                        style = style.durationTextStyle,
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Reserves titleLines lines of the title text style, so every card in the row is the
            // same height whatever the title length.
            Text(
                // Reserves room for the full number of title lines
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = applyTextTransform(article.title ?: "", style.titleTextTransform),
                style = style.titleTextStyle,
                minLines = style.titleLines,
                maxLines = style.titleLines,
                overflow = TextOverflow.Ellipsis,
            )

            if (shouldDisplayMetadata) {
                Spacer(modifier = Modifier.height(8.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = CenterVertically,
                ) {
                    // The 16dp gap follows the date only when a date is shown, so a category on
                    // its own starts right at the row's padding.
                    if (!displayTime.isNullOrEmpty()) {
                        Text(
                            text = displayTime,
                            style = style.dateTextStyle,
                        )

                        Spacer(modifier = Modifier.width(16.dp))
                    }

                    // The elvis fallback to an empty string only guards the name read after the
                    // null check.
                    if (article.displayCategory != null) {
                        Text(
                            text = article.displayCategory?.name ?: "",
                            style = style.categoryTextStyle,
                        )
                    }
                }
            }

            // This bottom spacer matches the 16dp gap above the title, so the text block has equal
            // space above and below it inside the card.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
