/*
 * Shows a box-score card for a game by hosting the Compose `D44Card` inside a view inflated from a
 * layout. The constructor builds the composition once, and it reads four pieces of observable
 * state. `bind` overwrites that state for each card, so the same composition redraws without being
 * rebuilt. Button and logo taps come back from the composable into `onButtonClick` and
 * `onCardClick`. Each opens an in-app link through the resolver or falls back to `WebActivity`.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.belravel.nba.mobile.home.recycler.schedulecarddata.fromBoxScoreData
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

class CardGameBoxD44BViewHolder(parent: ViewGroup) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.card_d44_viewholder_layout,
        parent,false)
) {

    /**
     * Holds the single composition for this holder, which is disposed when the view tree's
     * lifecycle owner is destroyed.
     */
    val composeView: ComposeView
    /**
     * The content reads this with `!!`, so a composition that runs before `bind` has set a style
     * throws.
     */
    private val style = mutableStateOf<Style?>(null)
    private val parameters = mutableStateOf<Card.Parameters?>(null)
    private val data = mutableStateOf<D44CardDataModel?>(null)
    /**
     * The composable is given the State object itself, not its value, so it reads the current flag
     * directly.
     */
    private val isCarousalOrGrid = mutableStateOf<Boolean>(false)

    init {
        composeView = container!!.findViewById<ComposeView>(R.id.compose_view_d44).apply {
            // Dispose of the Composition when the view's LifecycleOwner is
            // destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                D44Card(
                    d44CardDataModel = data.value,
                    style = style.value!!,
                    parameters = parameters.value,
                    isCarousalOrGrid = isCarousalOrGrid,
                    onButtonClick = { url, name, id -> onButtonClick(url, name, id)},
                    onLogoClick = { url -> onCardClick(url)},
                )
            }
        }
    }

    override fun bind(card: ShadowCard) {
        // `fromBoxScoreData` combines the card's game stats item with its extra card data and
        // style. The `!!` means every card bound here must already carry a stats item.
        data.value = card.run {
            fromBoxScoreData(
                boxScore = Card.getGameStatsItem(this)!!,
                dataModel = additionalCardData,
                style = this.style,
                context = context
            )
        }

        style.value = card.style

        parameters.value = card.parameters

        // True only for the Carousel and Grid card types; every other type gives false.
        isCarousalOrGrid.value = card.cardType == Card.CardType.Carousel ||
                card.cardType == Card.CardType.Grid

        updateStyling(card.style)

        // Runs any global-layout listeners on the container straight away, without waiting for the
        // next layout pass.
        container!!.viewTreeObserver.dispatchOnGlobalLayout()
    }

    /**
     * Logs the tap with the game id, button label and URL, in that order, before navigating.
     */
    fun onButtonClick( ycUrl: YCUrl, buttonLabel: String, gameId: String) {

        AnalyticsManager.registerGameButtonClick(
            cardView.major,
            cardView.minor,
            arrayListOf(gameId, buttonLabel, ycUrl.toStringUrl())
        )

        if (ycUrl.isYCLink()) {
            // If `YCUrlResolver.get()` returns null, the safe call skips resolving and nothing
            // opens.
            YCUrlResolver.get()?.resolveUrl(ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
        } else {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("YinzMenuActivity url param", ycUrl.toStringUrl())
            context.startActivity(intent)
        }
    }

    /**
     * Routes a URL string the same way as `onButtonClick`, but records no analytics event.
     */
    fun onCardClick(url: String) {

        val ucUrl = YCUrl(url)

        if (ucUrl.isYCLink()) {
            YCUrlResolver.get()?.resolveUrl(ucUrl, context, URLResolver.LaunchType.PUSH_TOP)
        } else {
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra("YinzMenuActivity url param",  ucUrl.toStringUrl())
            }
            context.startActivity(intent)
        }
    }

}
