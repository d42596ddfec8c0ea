/*
 * Renders a related-content block as an optional title, a horizontally scrolling row of article
 * cards and an optional sponsor credit aligned to the end. The block hands each article, together
 * with style.itemStyle, to style.itemSlot. BridgeRelatedContentItemLayout draws one such card: an
 * image with a video overlay, a fixed-height title and a date and category row. Its derived values
 * are remembered per article, so they are rebuilt only when a different article is shown. Tapping
 * a card dispatches an OpenArticle event through ICBridgeUICompose.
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
 * The caller's modifier goes on the outer Column, while contentPadding is applied separately to
 * the title and inside the LazyRow, so the row's first and last cards line up with the title but
 * can still scroll to the edges.
 */
@Composable
fun BridgeRelatedContentBlockLayout(
    scope: BridgeThemeScope,
    block: ContentBlock.RelatedContentBlock,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    style: BridgeRelatedContentBlockStyle = BridgeTheme.styles.defaultRelatedContentBlockStyle
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.background(style.backgroundColor)
    ) {
        // With no title, neither the text nor its 8 dp gap is emitted, so the row starts at the
        // top of the block.
        block.title?.let {
            Text(
                text = applyTextTransform(it, style.titleTextTransform),
                style = style.titleTextStyle,
                modifier = Modifier.padding(contentPadding)
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(
                space = style.itemSpacing
            )
        ) {
            // A null article list is treated as empty. The row is still laid out but holds no
            // cards.
            items(block.relatedArticles ?: listOf()) {
                style.itemSlot(
                    it,
                    style.itemStyle
                )
            }
        }

        // The single sponsor is wrapped in a one-element list for BridgeSponsorLayout. align(End)
        // works because this runs inside the Column's scope.
        block.sponsor?.let {
            BridgeSponsorLayout(
                modifier = Modifier
                    .padding(8.dp)
                    .wrapContentWidth()
                    .align(Alignment.End),
                sponsors = listOf(it),
                textStyle = BridgeTheme.typography.sponsorTitle
            )
        }
    }
}

/**
 * The opt-in is needed for the Material Card overload that takes onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BridgeRelatedContentItemLayout(
    article: Article,
    style: BridgeRelatedContentItemStyle,
) {
    val context = LocalContext.current
    // A null publishDate gives a null formattedDate, which later hides the date text and its
    // trailing spacer.
    val formattedDate = remember(article) {
        article.publishDate?.let {
            it.formatFuzzyDate(
                context,
                style.dateFormat
            )
        }
    }
    // The row shows if either part exists. For example, with no date but a category set, only the
    // category text appears.
    val showDateRow = remember(article) {
        !formattedDate.isNullOrEmpty() || article.displayCategory != null
    }

    // Only the first hero block is considered. If it is not a HeroBlock, or there is none,
    // formatDuration is called on null. The result may be null, which the duration Text turns into
    // an empty string.
    val duration = remember(article) {
        val videoBlock = article.blocks.firstOrNull { it.isHero() } as? ContentBlock.HeroBlock
        videoBlock?.videoDurationMs.formatDuration()
    }

    Card(
        shape = style.cardShape,
        backgroundColor = style.cardColor,
        modifier = Modifier.width(style.itemWidth),
        onClick = {
            ICBridgeUICompose.dispatchEvent(
                BridgeEvent.OpenArticle(
                    article,
                    article.clientId
                )
            )
        }
    ) {
       Column(
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start
       ) {
           Box(
               contentAlignment = Alignment.TopStart,

               ) {
               // The fixed aspect ratio ties image height to card width. An itemWidth of 320 dp
               // gives an image about 180 dp tall, and Crop fills that area whatever the source
               // shape.
               AsyncUrlImageLayout(
                   modifier = Modifier
                       .aspectRatio(1.7777777778f)
                       .fillMaxWidth(),
                   url = article.imageUrl,
                   useCache = true,
                   imageParameters = ImageParameters(
                       contentDescription = null,
                       contentScale = ContentScale.Crop
                   )
               )
               // The overlay appears only for articles with a single video block. Box draws its
               // children in order, so the 96 dp bottom scrim sits under the play icon and the
               // duration text.
               if (article.containsSingleVideoBlock) {
                   Box(
                       modifier = Modifier
                           .align(Alignment.BottomCenter)
                           .fillMaxWidth()
                           .height(96.dp)
                           .background(style.imageScrimGradient)
                   )
                   Icon(
                       painter = painterResource(
                           id = R.drawable.ic_play_button
                       ),
                       contentDescription = null,
                       modifier = Modifier
                           .align(Alignment.BottomStart)
                           .padding(16.dp)
                           .size(48.dp),
                       tint = style.playIconColor
                   )
                   Text(
                       text = duration ?: "",
                       modifier = Modifier
                           .align(Alignment.BottomEnd)
                           .padding(16.dp),
                       style = style.durationTextStyle
                   )
               }
           }
           Spacer(modifier = Modifier.height(16.dp))
           // Setting minLines and maxLines to the same titleLines gives every card the same title
           // height. With titleLines = 2, a one-line title still takes two lines, and a longer one
           // is cut with an ellipsis.
           Text(
               text = applyTextTransform(article.title ?: "", style.titleTextTransform),
               // Reserve room for the full number of title lines
               modifier = Modifier
                   .fillMaxWidth()
                   .padding(horizontal = 16.dp),
               style = style.titleTextStyle,
               minLines = style.titleLines,
               maxLines = style.titleLines,
               overflow = TextOverflow.Ellipsis
           )

           if (showDateRow) {
               Spacer(modifier = Modifier.height(8.dp))
               Row(
                   modifier = Modifier
                       .fillMaxWidth()
                       .padding(horizontal = 16.dp),
                   verticalAlignment = Alignment.Top
               ) {
                   // The 16 dp spacer follows the date only when the date is shown, so a lone
                   // category starts flush with the padding.
                   if (!formattedDate.isNullOrEmpty()) {
                       Text(
                           text = formattedDate,
                           style = style.dateTextStyle
                       )
                       Spacer(modifier = Modifier.width(16.dp))
                   }
                   // displayCategory is read again through a safe call, and a missing name renders
                   // as empty text.
                   if (article.displayCategory != null) {
                       Text(
                           text = article.displayCategory?.name ?: "",
                           style = style.categoryTextStyle
                       )
                   }
               }
           }
           // The bottom spacer is always added, so the card keeps 16 dp below its last row whether
           // or not the date row is shown.
           Spacer(modifier = Modifier.height(16.dp))
       }
    }
}
