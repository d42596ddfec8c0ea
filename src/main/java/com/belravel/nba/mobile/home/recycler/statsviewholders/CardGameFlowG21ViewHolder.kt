/*
 * Shows a game-flow card whose drawing and touch handling are handed to a `GameFlowCoordinator`. A
 * detail listener and a score listener are attached to the coordinator at construction, and the
 * view stays hidden until data arrives. If the card has no game-flow item yet, `bind` asks the
 * loader to fetch it. Otherwise `bindStatsCard` pushes the data into the coordinator and shows it.
 * Touches on the chart are forwarded only when the game is past preview and the data is non-empty;
 * otherwise a no-content message is shown.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.gamestats.gameflow.DetailViewGameFlowListener
import com.belravel.nba.mobile.gamestats.gameflow.GameFlowCoordinator
import com.belravel.nba.mobile.gamestats.gameflow.ScoreViewGameFlowListener
import com.belravel.nba.mobile.gamestats.gameflow.data.GameFlowData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.MiscDataProvider
import com.belravel.nba.mobileapp.R

class CardGameFlowG21ViewHolder(itemView: View, val loader: RecyclerViewDataLoader?,
                                private val provider: MiscDataProvider?) : BaseViewHolder(itemView) {

    private val mNoContentText = itemView.findViewById<TextView>(R.id.no_content_text)
    private val mGameFlowView = itemView.findViewById<View>(R.id.game_flow_view)
    private val cardTitle = itemView.findViewById<TextView>(R.id.card_stats_title)

    /**
     * Takes the activity reference from the optional provider, which is null when there is no
     * provider.
     */
    private val coordinator = GameFlowCoordinator(provider?.activityRef, itemView, true)

    init {
        coordinator.addListener(DetailViewGameFlowListener(itemView, R.id.game_flow_detail_view))
        coordinator.addListener(
            ScoreViewGameFlowListener(
                provider?.activityRef,
                itemView,
                R.id.game_flow_score_view,
                false
            )
        )
        // Hidden at first so an empty chart isn't shown before `bindStatsCard` calls `showView`.
        coordinator.hideView()
    }

    override fun bind(card: ShadowCard) {
        updateStyling(card.style)

        val gameFlowData = Card.getGameFlowItem(card)

        if (gameFlowData == null) {
            // Missing data triggers a load for this adapter position. With a null loader the card
            // stays hidden and nothing is fetched.
            loader?.loadDataFor(card, adapterPosition)
        } else {
            Card.getGameFlowItem(card)?.let {
                bindStatsCard(
                    data = it,
                    card = card
                )
            }
        }
    }

    fun bindStatsCard(data: GameFlowData, card: ShadowCard) {

        // Uses the game-flow data's id as the link id, so analytics for this card refer to the
        // specific game.
        val analyticsTypeMinor = cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(
            contentType = card.contentType,
            analyticsId = card.analyticsId,
            carouselPosition = card.carouselPosition,
            linkId = data.id
        )
        overrideAnalyticsTypeMinor(analyticsTypeMinor)

        cardTitle.text = context.resources.getString(R.string.card_stats_game_flow)

        coordinator.setData(data)

        coordinator.showView()

        // A PREVIEW state or empty data both count as no content, even though the coordinator has
        // already been given the data and shown.
        if (data.box_state != (BoxScoreData.BoxState.PREVIEW) && !(data.isEmpty)) {
            mNoContentText.visibility = View.GONE
            mGameFlowView.setOnTouchListener(mOnTouchListener)
        } else {
            // An empty `unavailable` string leaves whatever text the view already has.
            if (!TextUtils.isEmpty(data.unavailable)) mNoContentText.text = data.unavailable
            mNoContentText.visibility = View.VISIBLE
        }
    }

    /**
     * Returning true consumes every event, so once attached, the chart's gestures go only to the
     * coordinator.
     */
    private val mOnTouchListener = View.OnTouchListener { _, event ->
        coordinator.handleTouchEvent(event)
        true
    }
}
