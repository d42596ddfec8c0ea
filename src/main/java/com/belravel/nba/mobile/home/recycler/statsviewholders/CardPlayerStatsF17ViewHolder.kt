/*
 * Binds a player header card with an image, a name and a line showing number and position. bind
 * either hands the card to the optional loader or, once player data exists, tags analytics with
 * the player id and fills the views. The photo is loaded with Picasso through a circle transform
 * only when its URL is non-empty. The style hooks send the primary text color to the name and the
 * secondary text color to the info line.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.statistics.player.data.PlayerData
import com.belravel.nba.mobile.ui.ImageViewCircleTransformer
import com.belravel.nba.mobileapp.R

class CardPlayerStatsF17ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseViewHolder(itemView) {

    private val playerImage: ImageView = itemView.findViewById(R.id.card_player_image)
    private val playerName: TextView = itemView.findViewById(R.id.card_player_name)
    private val playerInfo: TextView = itemView.findViewById(R.id.card_player_info)

    override fun bind(card: ShadowCard) {
        updateStyling(card.style)
        if (Card.getPlayerStatsItem(card) == null) {
            loader?.loadDataFor(card, adapterPosition)
        } else {
            Card.getPlayerStatsItem(card)?.let { bindPlayerStatsData(it, card) }
        }
    }

    fun bindPlayerStatsData(playerData: PlayerData,card: ShadowCard) {
        cardView.redesignAnalyticsReporter
                .buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, playerData.id)
                .let { overrideAnalyticsTypeMinor(it) }

        val playerImageUrl = playerData.player_card.image_url
        // An empty URL skips the load, so the image view keeps whatever it showed before.
        if (playerImageUrl.isNotEmpty()) {
            Picasso.get().load(playerData.player_card.image_url).transform(ImageViewCircleTransformer()).into(playerImage)
        }

        playerName.text = playerData.player_card.name

        // Number and position are passed as the two format arguments of a string resource.
        playerInfo.text = context.resources.getString(R.string.card_player_stat_2_arg,playerData.player_card.number,playerData.player_card.position)
    }

    /**
     * Only the name follows the style's primary text color.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        playerName.setTextColor(color)
    }

    /**
     * Only the info line follows the style's secondary text color.
     */
    override fun updateCardSecondaryTextColor(color: Int) {
        playerInfo.setTextColor(color)
    }
}
