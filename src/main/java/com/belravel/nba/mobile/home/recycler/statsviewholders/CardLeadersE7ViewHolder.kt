/*
 * Renders a box score card that shows stat leaders for one game. bind runs the base stats binding,
 * then passes the card's game stats item to bindStatsCard, but only when that item exists.
 * bindStatsCard removes the card through the provider when there are no leaders. Otherwise it keys
 * analytics on the gameId, sets the title, and rebuilds the container with one row per leader
 * entry. Each row shows whichever of the home and away leaders has the higher stat value, and
 * tapping the row opens that leader's URL or player screen.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.Picasso
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.CardsActionProvider
import com.belravel.nba.mobile.statistics.player.PlayerActivity
import com.belravel.nba.mobile.ui.ImageViewCircleTransformer
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R

/**
 * The loader goes to BaseStatsViewHolder rather than being kept here.
 */
class CardLeadersE7ViewHolder(itemView : View, loader : RecyclerViewDataLoader?, private val provider : CardsActionProvider?) : BaseStatsViewHolder(itemView, loader)
{
    private val leadersContainer : ViewGroup = itemView.findViewById(R.id.card_leaders_container)


    override fun bind(card: ShadowCard) {
        super.bind(card)

        // Without a game stats item, nothing beyond the base binding happens.
        Card.getGameStatsItem(card)?.let { bindStatsCard(it, card) }
    }

    fun bindStatsCard(boxScoreData : BoxScoreData, card: ShadowCard)
    {
        // An empty leaders list removes the card instead of leaving it blank, and the return stops
        // further binding to the removed row.
        if (boxScoreData.leaders.isEmpty())
        {
            provider?.removeCardAtPosition(adapterPosition)
            return
        }

        overrideAnalyticsTypeMinor(cardView.redesignAnalyticsReporter
            .buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, boxScoreData.gameId))
        // A null or empty redesigned title both fall back to the generic top performers string.
        if (!boxScoreData.redesignLeadersTitle.isNullOrEmpty())
        {
            cardStatTitle.text = boxScoreData.redesignLeadersTitle
        }
        else
        {
            cardStatTitle.text = context.resources.getString(R.string.card_stats_top_performers)
        }

        // Rows from a previous bind of this reused holder must be cleared before new ones are
        // added.
        leadersContainer.removeAllViews()
        boxScoreData.leaders.forEach { leaderData ->
            val contentLayout = inflater.inflate(R.layout.card_leaders_e7_player_layout, leadersContainer, false) as ConstraintLayout

            val leaderNameText : TextView = contentLayout.findViewById(R.id.card_leader_name)
            val statText : TextView = contentLayout.findViewById(R.id.card_leader_stat1)
            val imageView = contentLayout.findViewById<ImageView>(R.id.card_leader_image)

            leaderNameText.setTextColor(card.style.getCardPrimaryTextColor(context))
            statText.setTextColor(card.style.getCardSecondaryTextColor(context))

            leaderNameText?.apply {
                if(card.cardType == Card.CardType.Carousel){
                    // -1 means no line limit is set; otherwise the name height is fixed at
                    // maxLines so carousel cards line up.
                    if(maxLines != -1){
                        minLines = maxLines
                    }
                }
                // display Home Leader data if statValue is greater
                if (leaderData.homeLeader.statValue > leaderData.awayLeader.statValue) {
                    // Ties go to the away branch: with 24 against 24 the comparison is false and
                    // the away leader is shown, while 30 against 24 shows the home leader here.
                    text = leaderData.homeLeader.abbrevName
                    statText.text = leaderData.homeLeader.statLineText
                    if(leaderData.homeLeader.imageUrl?.isNotBlank() == true){
                        Picasso.get().load(leaderData.homeLeader.imageUrl.trim()).transform(ImageViewCircleTransformer()).into(imageView)
                    }

                    contentLayout.setOnClickListener {
                        // Inside apply, an unqualified context would resolve to the TextView's
                        // own, so the label picks the holder's property.
                        val holderContext = this@CardLeadersE7ViewHolder.context
                        if (leaderData.homeLeader.cardData.clickthroughURL.isNotBlank()) {
                            YCUrlResolver.get()?.resolveUrl(leaderData.homeLeader.cardData.clickthroughURL, holderContext)
                        } else {
                            holderContext.startActivity(PlayerActivity.getIntent(holderContext, leaderData.homeLeader.id))
                        }
                    }

                } else {
                // else display the Away Leader data
                    text = leaderData.awayLeader.abbrevName
                    // Mirrors the home branch field for field, using the away leader.
                    statText.text = leaderData.awayLeader.statLineText
                    if(leaderData.awayLeader.imageUrl?.isNotBlank() == true){
                        Picasso.get().load(leaderData.awayLeader.imageUrl.trim()).transform(ImageViewCircleTransformer()).into(imageView)
                    }

                    contentLayout.setOnClickListener {
                        val holderContext = this@CardLeadersE7ViewHolder.context
                        if (leaderData.awayLeader.cardData.clickthroughURL.isNotBlank()) {
                            YCUrlResolver.get()?.resolveUrl(leaderData.awayLeader.cardData.clickthroughURL, holderContext)
                        } else {
                            holderContext.startActivity(PlayerActivity.getIntent(holderContext, leaderData.awayLeader.id))
                        }
                    }
                }
            }

            leadersContainer.addView(contentLayout)
        }
    }

    /**
     * Only the title takes this colour; the leader rows use the style colours set during binding.
     */
    override fun updateCardPrimaryTextColor(@ColorInt color: Int) {
        cardStatTitle.setTextColor(color)
    }
}
