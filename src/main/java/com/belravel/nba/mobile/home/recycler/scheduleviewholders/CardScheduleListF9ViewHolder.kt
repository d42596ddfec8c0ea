/*
 * Renders a card listing a team's most recent games, one inflated row per game inside a container
 * view. bind either asks the loader to fetch the schedule data or hands existing data to
 * bindScheduleListData. That method titles the card from the game count, fills each row's
 * opponent, logo, venue text, result and colours from the card's Style, and wires a click per row.
 * A card whose list is empty is removed through the provider. Both loader and provider are
 * nullable, and the load and removal calls are skipped when they are null.
 */
package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.Picasso
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.data.ScheduleGameList
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.CardsActionProvider
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R

class CardScheduleListF9ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?, private val provider: CardsActionProvider?) : BaseViewHolder(itemView) {

    private val scheduleListContainer: ViewGroup = itemView.findViewById(R.id.card_schedule_list_container)
    private val cardTitle: TextView = itemView.findViewById(R.id.card_schedule_list_title)

    override fun bind(card: ShadowCard) {
        val style = card.style
        updateStyling(style)

        // While the card has no schedule list attached yet, the loader is asked to fetch it for
        // this adapter position, and nothing is drawn.
        if (Card.getScheduleListItem(card) == null) {
            loader?.loadDataFor(card, adapterPosition)
        } else {
            val scheduleListItem = Card.getScheduleListItem(card)
            if (scheduleListItem != null) {
                bindScheduleListData(scheduleListItem, card)
            }
        }
    }

    fun bindScheduleListData(scheduleList: ScheduleGameList, card: ShadowCard) {
        // Holders are reused, so rows left from the previously bound card are cleared before new
        // rows are added; otherwise they would accumulate.
        scheduleListContainer.removeAllViews()
        if (scheduleList.lastNGames.size > 0) {
            val team = scheduleList.lastNGames.get(0).team
            // The analytics minor type is built from the team id of the first game in the list.
            overrideAnalyticsTypeMinor(cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, team.id))
            //sets card title
            val titleText: String
            // One game gives "LAST GAME"; five games give "LAST 5 GAMES".
            if (scheduleList.lastNGames.size == 1) {
                titleText = "LAST GAME"
            } else {
                titleText = "LAST " + scheduleList.lastNGames.size + " GAMES"
            }
            cardTitle.text = titleText

            for (game in scheduleList.lastNGames) {
                val item = inflater.inflate(R.layout.card_schedule_item_layout, null) as ConstraintLayout
                val opponentName = item.findViewById<TextView>(R.id.card_schedule_item_opponent_name)
                val opponentLogo = item.findViewById<ImageView>(R.id.card_schedule_item_opponent_logo)
                val gameResult = item.findViewById<TextView>(R.id.card_schedule_item_result)
                val vsText = item.findViewById<TextView>(R.id.card_schedule_item_vs_text)
                val vertSeparator = item.findViewById<View>(R.id.card_schedule_item_separator)

                opponentName.text = game.opponent.tricode
                opponentName.setTextColor(card.style.getCardSecondaryTextColor(context))

                // If logoId is empty or null, the opponent tricode is used as the logo key
                // instead. The !! is only reached when logoId is non-empty.
                val logoUrl = LogoFactory.logoUrl(if ((TextUtils.isEmpty(game.opponent.logoId))) game.opponent.tricode else game.opponent.logoId!!, LogoFactory.BackgroundType.LIGHT)
                //load logo
                if (!logoUrl.isNullOrBlank()) {
                    Picasso.get()
                            .load(logoUrl.trim())
                            .noPlaceholder()
                            .into(opponentLogo)
                }

                // Home games show the "vs" string. Away games show the at-symbol string followed
                // by a space.
                if (game.home) {
                    vsText.text = context.resources.getString(R.string.card_schedule_vs_lower)
                } else {
                    vsText.text = context.resources.getString((R.string.card_schedule_at_symb)) + " "
                }
                vsText.setTextColor(card.style.getCardSecondaryTextColor(context))
                gameResult.text = game.result
                styleGameResult(gameResult, game.resultToString, card.style)
                vertSeparator.setBackgroundColor(card.style.getCardBorderColor(context))

                item.setOnClickListener(View.OnClickListener {
                    // A non-empty clickthrough URL takes precedence and goes to the URL resolver,
                    // and nothing happens if the resolver is null. Otherwise the game stats screen
                    // opens with the game id and selected type 3.
                    if (!TextUtils.isEmpty(game.cardData.clickthroughURL)) {
                        YCUrlResolver.get()?.resolveUrl(game.cardData.clickthroughURL, context)
                    } else {
                        val intent = Intent(context, GameStatsTabActivity::class.java)
                        intent.putExtra("YinzMenuActivity id param", game.id)
                        intent.putExtra("Game stats tab activity extra selected type", 3)
                        context.startActivity(intent);
                    }
                })
                scheduleListContainer.addView(item)
            }
        } else {
            // An empty game list removes this card at its adapter position instead of showing an
            // empty title and container.
            provider?.removeCardAtPosition(adapterPosition)
        }
    }

    /**
     * "W" gets the primary tint and "L" the secondary tint. "T" and any other value get the
     * secondary text colour.
     */
    fun styleGameResult(gameResult: TextView, result: String, style: Style) {
        when (result) {
            "W" -> gameResult.setTextColor(style.getCardPrimaryTintColor(context))
            "L" -> gameResult.setTextColor(style.getCardSecondaryTintColor(context))
            "T" -> gameResult.setTextColor(style.getCardSecondaryTextColor(context))
            else -> gameResult.setTextColor(style.getCardSecondaryTextColor(context))
        }
    }

    /**
     * Only the title takes this colour. Row texts keep the style's secondary text colour set
     * during binding.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        cardTitle.setTextColor(color)
    }
}
