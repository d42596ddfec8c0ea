/*
 * Shows one schedule game as a card drawn with Jetpack Compose inside a RecyclerView holder. The
 * constructor inflates the layout, finds the ComposeView and sets its content once; that content
 * reads four Compose state holders. Each bind writes new values into those holders, so the same
 * composition redraws D44Card instead of being rebuilt. Button and card taps come back through
 * onButtonClick and onCardClick, which open YC links through the resolver and any other URL in
 * WebActivity.
 */
package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.belravel.nba.mobile.home.recycler.schedulecarddata.fromScheduleGame
import com.belravel.nba.mobile.home.recycler.statsviewholders.D44Card
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.web.WebActivity
import com.belravel.nba.mobileapp.R

class CardD44ScheduleViewHolder(parent: ViewGroup) :
    BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.card_d44_viewholder_layout, parent, false)
    ) {

    /**
     * Found in the inflated layout's container; the composition set up in init lives in this view.
     */
    val composeView = container.findViewById(R.id.compose_view_d44) as ComposeView

    /**
     * These state holders link bind to the composition: assigning .value in bind triggers
     * recomposition of D44Card with the new card.
     */
    private var style = mutableStateOf<Style?>(null)

    private var parameters = mutableStateOf<Card.Parameters?>(null)

    private val data = mutableStateOf<D44CardDataModel?>(null)

    /**
     * Passed to D44Card as the State object itself rather than its value, so D44Card reads the
     * current flag directly.
     */
    private val isCarousalOrGrid = mutableStateOf<Boolean>(false)

    init {
        composeView.apply {
            // Dispose of the Composition when the view is detached from the window or released from the pool
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                // remember keeps the same State instance across recompositions, and the delegated
                // read subscribes to it, so later writes in bind redraw the card.
                val dataModel by remember { data }
                val cardStyle by remember { style }
                val cardParameters by remember { parameters }
                D44Card(
                    dataModel,
                    cardStyle!!,
                    cardParameters,
                    isCarousalOrGrid,
                    ::onButtonClick,
                    ::onCardClick
                )
            }
        }
    }

    override fun bind(card: ShadowCard) {
        // Converts the card's schedule item into the model D44Card draws, using the card's extra
        // data and style.
        data.value = Card.getScheduleItem(card)!!.fromScheduleGame(
            card.getAdditionalCardData(),
            card.getStyle(),
            context
        )
        style.value = card.style
        parameters.value = card.parameters
        // True only for Carousel or Grid; for example, a Carousel card gives true and any other
        // card type gives false.
        isCarousalOrGrid.value =
            card.cardType == Card.CardType.Carousel || card.cardType == Card.CardType.Grid

        updateStyling(card.style)

        //This needs to be called so views can be laid out after we bind.
        container.viewTreeObserver.dispatchOnGlobalLayout()
    }

    internal fun onButtonClick(ycUrl: YCUrl, buttonLabel: String, gameId: String) {

        // Analytics is logged before navigating, with the game id, button label and URL in that
        // order.
        AnalyticsManager.registerGameButtonClick(
            cardView.major,
            cardView.minor,
            arrayListOf(gameId, buttonLabel, ycUrl.toStringUrl())
        )

        if (ycUrl.isYCLink) {
            // With ?. a null resolver means nothing is opened for a YC link.
            YCUrlResolver.get()?.resolveUrl(ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
        } else {
            // Any URL that is not a YC link opens in WebActivity, passed as an intent extra.
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("YinzMenuActivity url param", ycUrl.toStringUrl())
            context.startActivity(intent)
        }
    }

    // Launch a new Activity, either by Deeplinking or by going to a Web View
    internal fun onCardClick(url: String) {
        // Uses the same routing as onButtonClick, but logs no analytics.
        val ycUrl = YCUrl(url)
        if (ycUrl.isYCLink) {
            YCUrlResolver.get()?.resolveUrl(ycUrl, context, URLResolver.LaunchType.PUSH_TOP)
        } else {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("YinzMenuActivity url param", ycUrl.toStringUrl())
            context.startActivity(intent)
        }
    }

}
