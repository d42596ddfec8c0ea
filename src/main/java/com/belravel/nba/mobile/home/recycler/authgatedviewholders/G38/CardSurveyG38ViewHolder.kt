/*
 * Shows a survey card in the home feed recycler by hosting Compose content inside an inflated card
 * layout. One G38Composeable holds the feedback state. bind swaps in a new FeedbackConvenience,
 * which recomposes the content, and then loads the survey's background image into the card's
 * ImageView with Glide. The background and border overrides read the same state, so the card's own
 * image and colour are used only when the survey gives no background image. The carousel flag is
 * kept both here and on the current state, because bind rebuilds the state from the local flag.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bumptech.glide.Glide
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.NewCarouselViewHolder
import com.belravel.nba.mobileapp.R

class CardSurveyG38ViewHolder(parent: ViewGroup) : BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_survey_g38_view_holder, parent, false)),
    NewCarouselViewHolder.CardInCarouselDetector {

    val composeable = G38Composeable()
    val composeView : ComposeView
    val background : ImageView = cardView.findViewById(R.id.card_background_image)
    private var inCarousel = false

    init {
        composeView = container!!.findViewById<ComposeView>(R.id.compose_view).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Reading feedback.value inside the composition subscribes it to the state, so
                // each assignment in bind triggers a recomposition with the new data.
                val feedback = remember { composeable.feedback }
                composeable.compose(feedback.value)
            }
        }
    }

    override fun bind(card: ShadowCard) {
        composeable.feedback.value = FeedbackConvenience(Card.getSurveyItem(card), card.style, inCarousel, composeView)
        updateStyling(card.style)

        val backgroundImageUrl = composeable.feedback.value.backgroundImageUrl
        Glide.with(background).load(backgroundImageUrl).into(background)
    }

    override fun updateCardBackgroundImage(cardBackgroundImageUrl : String, cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        // Keeps the card's own image only when the survey has no usable background image;
        // otherwise an empty URL is passed on. For example, a null backgroundImageUrl makes
        // `?.isNullOrBlank()` null, and `null != false` is true, so cardBackgroundImageUrl is
        // kept.
        val bgImageUrl = if (composeable.feedback.value.backgroundImageUrl?.isNullOrBlank() != false) cardBackgroundImageUrl else ""
        val color = if (composeable.feedback.value.backgroundImageUrl?.isNullOrBlank() != false) cardBGColor else 0
        super.updateCardBackgroundImage(bgImageUrl, color, cardBorderColor, borderRadius)
     }

    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        val color = if (composeable.feedback.value.backgroundImageUrl?.isNullOrBlank() != false) cardBGColor else 0
        super.updateBackgroundAndBorderColor(color, cardBorderColor, borderRadius)
    }

    override fun setInCarousel(value: Boolean) {
        inCarousel = value
        // Also written to the live state so content that is already composed sees the change
        // without waiting for the next bind.
        composeable.feedback.value.inCarousel = value
        // override base viewholder
        setMatchParent(cardView)
        container?.let { setMatchParent(it) }
        setMatchParent(composeView)
    }

    /**
     * Reassigning layoutParams, rather than only editing the object, makes the view request a new
     * layout with the MATCH_PARENT height.
     */
    private fun setMatchParent(view: View) {
        val params = view.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = params
    }
}
