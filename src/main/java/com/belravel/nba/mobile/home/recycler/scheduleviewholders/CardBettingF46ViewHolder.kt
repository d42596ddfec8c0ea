/*
 * Binds a betting card from box score data. If the card has no game stats yet, it asks the loader
 * for them, applies the card style, and fills the betting views only once the box score exists.
 * The betting block shows an optional image, the home and away odds, colors from the feed with the
 * card style as fallback, and a tap that opens either an in-app link or a web page. A box score
 * without betting data hides the whole block.
 */
package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

/**
 * Betting card view holder
 */
class CardBettingF46ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseViewHolder(itemView) {

    private val bettingContainer: ViewGroup = itemView.findViewById(R.id.betting_container)
    private val bettingImage: ImageView = bettingContainer.findViewById(R.id.betting_image)
    private val bettingLeftOdds: TextView = bettingContainer.findViewById(R.id.left_odds)
    private val bettingRightOdds: TextView = bettingContainer.findViewById(R.id.right_odds)

    override fun bind(card: ShadowCard) {
        if (Card.getGameStatsItem(card) == null) {
            // With a null loader nothing is requested, and bind returns below without filling the
            // views.
            loader?.loadDataFor(card, adapterPosition)
        }

        // Styling runs before the early return, so a card still waiting for data is styled anyway.
        updateStyling(card.style)


        // Bind only once the box score data is available
        val gameStatsItem = Card.getGameStatsItem(card) ?: return

        bindStatsCard(gameStatsItem, card)
    }

    fun bindStatsCard(boxScore: BoxScoreData, card: ShadowCard) {
        cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, boxScore.gameId)
            .apply { overrideAnalyticsTypeMinor(this) }

        // betting
        if (boxScore.betting != null) {

            // View holders are reused, so the hide branch stops an image from an earlier card from
            // showing.
            if (!TextUtils.isEmpty(boxScore.betting.imageurl)) {
                bettingImage.show()
                Picasso
                    .get()
                    .load(boxScore.betting.imageurl)
                    .into(bettingImage)
            }
            else {
                bettingImage.hide()
            }
            // Home odds go to the left view and away odds go to the right view.
            bettingLeftOdds.text = boxScore.betting.home
            bettingRightOdds.text = boxScore.betting.away


            // Apply style if available
            val textColor = UiUtils.colorFromHex(context, boxScore.betting.textColor, card.style.getCardPrimaryTextColor(context))
            val bgColor = UiUtils.colorFromHex(context, boxScore.betting.backgroundColor, card.style.getCardBGColor(context))

            bettingRightOdds.setTextColor(textColor)
            bettingLeftOdds.setTextColor(textColor)

            bettingContainer.setBackgroundColor(bgColor)

            bettingContainer.show()

            // Allow for navigation on click
            bettingContainer.setOnClickListener {
                // Links that pass isYCLink go through the URL resolver with the PUSH_TOP launch
                // type, and nothing happens if the resolver is null. Any other link opens
                // betting.url, not ycUrl, in WebActivity.
                if (boxScore.betting.ycUrl.isYCLink()) {
                    YCUrlResolver
                        .get()
                        ?.resolveUrl(boxScore.betting.ycUrl,
                                     context,
                                     URLResolver.LaunchType.PUSH_TOP)
                }
                else {
                    val intent = Intent(context, WebActivity::class.java)
                    intent.putExtra("YinzMenuActivity url param", boxScore.betting.url)
                    context.startActivity(intent)
                }
            }
        }
        else {
            // Hiding the container also clears a reused view that showed betting for an earlier
            // card.
            bettingContainer.hide()
        }
    }
}
