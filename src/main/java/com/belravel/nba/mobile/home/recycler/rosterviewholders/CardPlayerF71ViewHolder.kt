/*
 * Shows one roster player as a tappable card. bind applies the card style, then fills the image,
 * name, position and number from the roster item, or clears them all when there is none. Tapping
 * opens the player's clickthrough URL when one is set, otherwise the player screen. The three
 * colour overrides route style colours to the name, info and number texts.
 */
package com.belravel.nba.mobile.home.recycler.rosterviewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer
import com.belravel.nba.mobile.statistics.player.PlayerActivity
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R

class CardPlayerF71ViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val playerImage: ImageView = itemView.findViewById(R.id.card_player_image)
    private val playerName: TextView = itemView.findViewById(R.id.card_player_name)
    private val playerInfo: TextView = itemView.findViewById(R.id.card_player_info)
    private val playerNumber: TextView = itemView.findViewById(R.id.card_player_number)

    override fun bind(card: ShadowCard) {
        updateStyling(card.style)

        bindPlayerCardData(Card.getRosterItem(card), card)
    }

    /**
     * Cancelling the pending Picasso request before clearing keeps an earlier load from landing in
     * the emptied image view. The empty click lambda replaces any action left from an earlier
     * bind.
     */
    fun bindPlayerCardData(playerData: StatisticsPlayer?, card: ShadowCard) {
        // With no player, the text, image and click action are all cleared.
        if (playerData == null) {
            Picasso.get().cancelRequest(playerImage)
            playerImage.setImageDrawable(null)
            playerName.text = null
            playerInfo.text = null
            playerNumber.text = null
            setCardOnClickAction { _: View? -> }
            return
        }

        // Analytics for this card are keyed by content type, analytics id, carousel position and
        // the player's id, and only when a player is present.
        overrideAnalyticsTypeMinor(
                cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(
                        card.contentType,
                        card.analyticsId,
                        card.carouselPosition,
                        playerData.id
                )
        )

        // The image loads only when the trimmed URL is non-blank; otherwise the image view is
        // cleared.
        if (playerData.heroImageUrl.trim().isNotBlank()) {
            Picasso.get().load(playerData.heroImageUrl.trim()).into(playerImage)
        } else {
            Picasso.get().cancelRequest(playerImage)
            playerImage.setImageDrawable(null)
        }

        playerName.text = playerData.name
        playerInfo.text = playerData.positionLong
        // Prefixes the number with the localized number-symbol string, so a header of "#" and a
        // number of 23 would show "#23".
        playerNumber.text = context.resources.getString(R.string.number_symbol_header) + playerData.number

        // A blank clickthrough URL opens PlayerActivity for the player's id. If
        // YCUrlResolver.get() returns null, the tap does nothing.
        setCardOnClickAction { view: View? ->
            if (playerData.cardData.clickthroughURL.isNotBlank()) {
                //First check the click through url
                YCUrlResolver.get()?.resolveUrl(playerData.cardData.clickthroughURL, context)
            } else {
                // otherwise open up the player screen
                context.startActivity(PlayerActivity.getIntent(context, playerData.id))
            }
        }
    }

    /**
     * Primary text colour goes to the name, secondary to the position info, and the tint colour to
     * the number.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        playerName.setTextColor(color)
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        playerInfo.setTextColor(color)
    }

    override fun updateCardPrimaryTintColor(color: Int) {
        playerNumber.setTextColor(color)
    }
}
