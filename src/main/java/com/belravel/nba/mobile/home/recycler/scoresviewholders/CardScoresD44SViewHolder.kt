/*
 * Renders a game score card in Jetpack Compose inside a RecyclerView item. The holder keeps
 * Compose MutableState fields that the D44Card composable reads, so bind only writes new values
 * and recomposition redraws the card without calling setContent again. Card and button taps come
 * back into the holder: button taps are logged to analytics first, then both kinds of tap send
 * in-app links to YCUrlResolver and every other URL to WebActivity.
 */
package com.belravel.nba.mobile.home.recycler.scoresviewholders

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.util.YCUrl
import com.belravel.common.integration.util.URLResolver
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.schedulecarddata.D44CardDataModel
import com.belravel.nba.mobile.home.recycler.schedulecarddata.fromGame
import com.belravel.nba.mobile.home.recycler.statsviewholders.D44Card
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

class CardScoresD44SViewHolder( parent: ViewGroup) : BaseViewHolder(
    LayoutInflater.from(parent.getContext())
        .inflate(R.layout.card_d44_viewholder_layout, parent, false)
) {
    /**
     * Style and parameters for the card, replaced on each bind.
     */
    private var style: MutableState<Style?> = mutableStateOf(null)
    private var parameters: MutableState<Card.Parameters?> = mutableStateOf(null)

    /**
     * Card model derived in bind from the game, the card's additional data and its style.
     */
    private val data:MutableState<D44CardDataModel?> = mutableStateOf(null)

    private val isCarousalOrGrid: MutableState<Boolean> = mutableStateOf(false)
    /**
     * DisposeOnViewTreeLifecycleDestroyed keeps the composition alive while RecyclerView detaches
     * and reattaches the view, and disposes it only when the hosting lifecycle is destroyed.
     */
    val composeView: ComposeView = this.container!!.findViewById<ComposeView>(R.id.compose_view_d44).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Style is read with a non-null assertion, so bind must set it before this content first
        // composes.
        setContent {
            D44Card(
                data.value,
                style.value!!,
                parameters.value,
                isCarousalOrGrid,
                onCardClick = { url -> onCardClick(url) },
                onButtonClick = { url, label, id -> onButtonClick(url,label,id) },
            )
        }
    }


    override fun bind(card: ShadowCard) {
        // The card must carry a game scores item; without one this assertion throws.
        val gameData = Card.getGameScoresItem(card)!!
        val additionalData = card.additionalCardData
        val style = card.style
        data.value = fromGame(gameData,additionalData,style,context)

        this.style.value = card.style
        this.parameters.value = card.parameters
        // True only for Carousel and Grid card types; any other type sets false.
        this.isCarousalOrGrid.value =        card.cardType == Card.CardType.Carousel || card.cardType == Card.CardType.Grid

        updateStyling(card.style)

        // Runs the container's global-layout listeners immediately instead of waiting for the next
        // layout pass.
        container!!.viewTreeObserver.dispatchOnGlobalLayout()
    }

    private fun onButtonClick(ycUrl: YCUrl, buttonLabel: String, gameId: String) {
        // The analytics payload is the card view's major and minor values plus the list [gameId,
        // label, url].
        AnalyticsManager.registerGameButtonClick(
            this.cardView.major,
            this.cardView.minor,
            arrayListOf(gameId, buttonLabel, ycUrl.toStringUrl())
        )

        if (ycUrl.isYCLink()) {
            // If YCUrlResolver.get() returns null, the tap does nothing.
            YCUrlResolver.get()?.resolveUrl(ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
        } else {
            with(Intent(context, WebActivity::class.java)) {
                putExtra("YinzMenuActivity url param", ycUrl.toStringUrl())
                context.startActivity(this)
            }
        }
    }


    private fun onCardClick(url: String) {
        // Wraps the raw string so it can use the same routing as button taps, but this path logs
        // no analytics.
        val url = YCUrl(url)
        if (url.isYCLink()) {
            YCUrlResolver.get()?.resolveUrl(url, context, URLResolver.LaunchType.PUSH_TOP)
        } else {
            with(Intent(context, WebActivity::class.java)) {
                putExtra("YinzMenuActivity url param", url.toStringUrl())
                context.startActivity(this)
            }
        }

    }

}
