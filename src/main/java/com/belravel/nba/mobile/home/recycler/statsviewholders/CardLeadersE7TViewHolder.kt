/*
 * Renders a card that lists a team's stat leaders. bind applies the card style. If the card has no
 * team stats item yet, bind asks the loader to fetch data for this adapter position; otherwise it
 * passes the item to bindTeamStatsData. That method removes the card through the provider when
 * there are no leaders. Otherwise it sets analytics and the title, then rebuilds the container
 * with one inflated row per leader, and each row opens a URL or the player screen when tapped.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.hide
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.CardsActionProvider
import com.belravel.nba.mobile.statistics.player.PlayerActivity
import com.belravel.nba.mobile.statistics.team.data.TeamData
import com.belravel.nba.mobile.ui.ImageViewCircleTransformer
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R

/**
 * Both collaborators are nullable: with a null loader an unloaded card stays empty, and with a
 * null provider a card with no leaders is not removed.
 */
class CardLeadersE7TViewHolder(itemView : View, private val loader : RecyclerViewDataLoader?, private val provider : CardsActionProvider?) : BaseViewHolder(itemView)
{
    private val leadersContainer : ViewGroup = itemView.findViewById(R.id.card_leaders_container)
    private val cardStatTitle : TextView = itemView.findViewById(R.id.card_stats_title)

    override fun bind(card: ShadowCard)
    {
        val style = card.style
        updateStyling(style)

        // A missing item means the data has not arrived yet, so nothing else is bound. The loader
        // gets adapterPosition so it can match the result back to this row.
        if (Card.getTeamStatsItem(card) == null)
        {
            loader?.loadDataFor(card, adapterPosition)
        }
        else
        {
            Card.getTeamStatsItem(card)?.let { bindTeamStatsData(it, card) }
        }
    }

    fun bindTeamStatsData(teamData : TeamData, card: ShadowCard)
    {
        // With no leaders the whole card is removed rather than shown with only a title, and the
        // early return stops binding to a row that is being taken away.
        if (teamData.leaders.isEmpty())
        {
            provider?.removeCardAtPosition(adapterPosition)
            return
        }

        overrideAnalyticsTypeMinor(cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, teamData.id))
        // When the card has its own header, the stat title is hidden so the heading does not
        // appear twice. Otherwise the data's heading is used, falling back to the generic string
        // when that heading is empty.
        if (card.hasCardHeader().not())
        {
            if (teamData.leaderHeading.isNotEmpty())
            {
                cardStatTitle.text = teamData.leaderHeading
            }
            else
            {
                cardStatTitle.text = context.resources.getString(R.string.card_stats_top_performers)
            }
        }
        else
        {
            cardStatTitle.hide()
        }

        // Holders are reused, so old rows are cleared first; without this, rows from an earlier
        // bind would pile up under the new ones.
        leadersContainer.removeAllViews()
        teamData.teamLeaders.forEach { data ->
            val contentLayout = inflater.inflate(R.layout.card_leaders_e7_player_layout, leadersContainer, false) as ConstraintLayout

            val leaderNameText : TextView = contentLayout.findViewById(R.id.card_leader_name)
            val statText : TextView = contentLayout.findViewById(R.id.card_leader_stat1)
            val imageView = contentLayout.findViewById<ImageView>(R.id.card_leader_image)

            leaderNameText.setTextColor(card.style.getCardPrimaryTextColor(context))
            statText.setTextColor(card.style.getCardSecondaryTextColor(context))

            leaderNameText?.apply {
                if(card.cardType == Card.CardType.Carousel){
                    // maxLines is -1 when TextView has no line limit, so the copy is skipped then.
                    // Otherwise every name in a carousel takes the same height and the cards line
                    // up.
                    if(maxLines != -1){
                        minLines = maxLines
                    }
                }
                text = data.name
            }
            statText.text = data.statLineText

            if (data.imageUrl?.isNotBlank() == true)
            {
                // The URL is trimmed before loading and the image is cropped to a circle.
                Picasso.get().load(data.imageUrl.trim()).transform(ImageViewCircleTransformer()).into(imageView)
            }

            // A non-blank clickthrough URL takes precedence; only when it is blank does the tap
            // open the player screen for the leader's id.
            contentLayout.setOnClickListener {
                if (data.cardData.clickthroughURL.isNotBlank()) {
                    YCUrlResolver.get()?.resolveUrl(data.cardData.clickthroughURL, context)
                } else {
                    context.startActivity(PlayerActivity.getIntent(context, data.id))
                }
            }

            leadersContainer.addView(contentLayout)
        }
    }

    /**
     * Only the title follows this override; row colours come from the card style during binding.
     */
    override fun updateCardPrimaryTextColor(@ColorInt color: Int) {
        cardStatTitle.setTextColor(color)
    }
}
