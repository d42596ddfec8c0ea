/*
 * Binds a soccer play-by-play card: a title, two team logos, and a horizontally scrolling timeline
 * with one column per event time. Home events sit in a column's top half and away events in its
 * bottom half. bind reads the card's data, styles the fixed views, then shows either the
 * unavailable text or a timeline rebuilt by inflateHorizontalScrollView. A scroll listener matches
 * the index of the partly scrolled-off column against the sorted time keys to fill a floating time
 * label. The overridden color hooks at the end add this card's own title, dividers and icon
 * container to the base class's styling.
 */
package com.belravel.nba.mobile.home.recycler.soccertimelineviewholders

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.fonts.FontTextView
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.lfp.data.LFPPlaybyPlayData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.cards.carousel.ReactiveHorizontalScrollView
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobileapp.R

/**
 * View references are looked up once here and reused across binds; only the timeline columns are
 * recreated on each bind.
 */
class CardTimelineD40ViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private var cardTitle: TextView
    private var topDivider: View
    private var iconDivider: View
    private var iconContainer: CardView
    private var topIcon: ImageView
    private var bottomIcon: ImageView
    private var horizontalScrollView: ReactiveHorizontalScrollView
    private var scrollViewContainer: ViewGroup
    private var timeContainer: ViewGroup
    private var eventTime: TextView
    private var emptyTimelineText: FontTextView

    init {
        cardTitle = itemView.findViewById(R.id.card_d40_title)
        topDivider = itemView.findViewById(R.id.d40_top_divider)
        iconDivider = itemView.findViewById(R.id.icon_divider)
        iconContainer = itemView.findViewById(R.id.d40_icon_container)
        topIcon = itemView.findViewById(R.id.top_team_icon)
        bottomIcon = itemView.findViewById(R.id.bottom_team_icon)
        horizontalScrollView = itemView.findViewById(R.id.d40_horizontal_scroll_view)
        scrollViewContainer = itemView.findViewById(R.id.d40_scroll_view_container)
        timeContainer = itemView.findViewById(R.id.d40_time_container)
        eventTime = itemView.findViewById<TextView>(R.id.d40_time_label)
        emptyTimelineText = itemView.findViewById(R.id.d40_empty_timeline_text)

    }

    /**
     * With null card data nothing is touched, so every view keeps whatever an earlier bind put
     * there.
     */
    override fun bind(card: ShadowCard) {
        if (card.data != null) {
            val playByPlayData = Card.getSoccerPlayByPlayData(card)

            // Falls back to the string resource when the "title" entry is absent, null or empty.
            cardTitle.text = if (card.additionalCardData.containsKey("title") && !card.additionalCardData["title"].isNullOrEmpty()) card.additionalCardData["title"] else context.getString(R.string.card_d40_title)

            val homeLogoUrl: String
            val awayLogoUrl: String

            // The logo variant depends on whether the card background is light, so logos stay
            // legible against it.
            if (UiUtils.isLightBackground(card.style.getCardBGColor(context))) {
                homeLogoUrl =
                    LogoFactory.logoUrl(playByPlayData.homeTeam.logoId, LogoFactory.BackgroundType.LIGHT)
                awayLogoUrl =
                    LogoFactory.logoUrl(playByPlayData.awayTeam.logoId, LogoFactory.BackgroundType.LIGHT)
            } else {
                homeLogoUrl =
                    LogoFactory.logoUrl(playByPlayData.homeTeam.logoId, LogoFactory.BackgroundType.DARK)
                awayLogoUrl =
                    LogoFactory.logoUrl(playByPlayData.awayTeam.logoId, LogoFactory.BackgroundType.DARK)
            }

            // The placeholder shows until Picasso finishes loading the trimmed URL.
            Picasso.get().load(homeLogoUrl.trim())
                .placeholder(R.drawable.icon_teamlogo_default)
                .into(topIcon)

            Picasso.get().load(awayLogoUrl.trim())
                .placeholder(R.drawable.icon_teamlogo_default)
                .into(bottomIcon)

            // This is the same styled rectangle used for each column's time badge and each event
            // box, so the floating label matches them.
            timeContainer.background = GradientDrawable().getStyledRectangleDrawable(
                    card.style.getCardBGColor(context),
                    card.style.getCardTertiaryTextColor(context),
                    1, 20)

            eventTime.setTextColor(card.style.getCardSecondaryTextColor(context))

            // A null or empty play map hides the scroll view entirely and shows the data's
            // unavailable text instead.
            if (playByPlayData.timelinePlays == null || playByPlayData.timelinePlays.isEmpty()){
                horizontalScrollView.visibility = View.GONE
                emptyTimelineText.visibility = View.VISIBLE

                emptyTimelineText.text = playByPlayData.unavailableText
            } else {
                emptyTimelineText.visibility = View.GONE
                horizontalScrollView.visibility = View.VISIBLE
                inflateHorizontalScrollView(playByPlayData, card.style)
            }

            updateStyling(card.style)
        }
    }

    /**
     * Clearing the container first means rebinding a recycled holder replaces the old columns
     * instead of appending to them.
     */
    private fun inflateHorizontalScrollView(playData: LFPPlaybyPlayData, style: Style){

        if(playData.isNotEmpty()){
            scrollViewContainer.removeAllViews()

            // The scrollbar track and thumb drawable getters exist only from API 29, and the !!
            // assumes both drawables are set on this scroll view.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                horizontalScrollView.horizontalScrollbarTrackDrawable!!.setTint(style.getCardSecondaryTintColor(context))
                horizontalScrollView.horizontalScrollbarThumbDrawable!!.setTint(style.getCardPrimaryTintColor(context))
            }

            // A CURRENT match lists the newest time first, otherwise the oldest comes first; keys
            // 10, 45 and 90 give 90, 45, 10 while CURRENT and 10, 45, 90 afterwards.
            val timeline = if (playData.state == LFPPlaybyPlayData.State.CURRENT){
                playData.timelinePlays.toSortedMap(compareByDescending { it })
            } else {
                playData.timelinePlays.toSortedMap(compareBy { it })
            }

            // Columns are added in the same order as these keys, so a column's child index in
            // scrollViewContainer is also its index here.
            val eventTimes = timeline.keys.toList()

            //inflating each parent time container and its child views
            timeline.forEach {
                val childContainer = LayoutInflater.from(context).inflate(R.layout.d40_event_parent, scrollViewContainer, false) as ViewGroup

                val verticalDivider = childContainer.findViewById<View>(R.id.d40_vertical_divider)
                val centerDivider = childContainer.findViewById<View>(R.id.d40_center_divider)
                val eventTimeContainer = childContainer.findViewById<ViewGroup>(R.id.d40_event_parent_time)
                val eventTimeLabel = childContainer.findViewById<TextView>(R.id.d40_event_time_label)
                val eventParentTop = childContainer.findViewById<ViewGroup>(R.id.d40_event_parent_top)
                val eventParentBottom = childContainer.findViewById<ViewGroup>(R.id.d40_event_parent_bottom)

                // The column label uses the display time of the group's first play rather than the
                // map key; an empty group keeps the layout's default text.
                if (it.value != null && it.value.isNotEmpty()) {
                    eventTimeLabel.text = it.value[0].time
                }

                eventTimeLabel.setTextColor(style.getCardSecondaryTextColor(context))

                eventTimeContainer.background = GradientDrawable().getStyledRectangleDrawable(
                    style.getCardBGColor(context),
                    style.getCardTertiaryTextColor(context),
                    1, 20)

                verticalDivider.setBackgroundColor(style.getCardSecondaryTintColor(context))
                centerDivider.setBackgroundColor(style.getCardSecondaryTintColor(context))

                //inflating the children ie the timeline events within a set time
                it.value.forEach { playItemData ->
                    val eventContainer = LayoutInflater.from(context).inflate(R.layout.d40_event_view, eventTimeContainer, false) as ViewGroup

                    val eventChildContainer = eventContainer.findViewById<ViewGroup>(R.id.d40_event_container)
                    val eventLabel1 = eventContainer.findViewById<TextView>(R.id.d40_label_1)
                    val eventLabel2 = eventContainer.findViewById<TextView>(R.id.d40_label_2)
                    val eventIcon = eventContainer.findViewById<ImageView>(R.id.d40_event_icon)

                    // A null player1 leaves the first label with whatever text the layout gives
                    // it.
                    playItemData.player1?.let { player -> eventLabel1.text = player.name  }

                    // The second label is shown only when player2 has a non-empty name, so
                    // single-player events take up one line.
                    if(playItemData.player2 != null && !playItemData.player2.name.isNullOrEmpty()){
                        eventLabel2.text = playItemData.player2.name
                        eventLabel2.show()
                    } else {
                        eventLabel2.hide()
                    }

                    eventLabel1.setTextColor(style.getCardSecondaryTextColor(context))
                    eventLabel2.setTextColor(style.getCardSecondaryTextColor(context))

                    eventChildContainer.background = GradientDrawable().getStyledRectangleDrawable(
                        style.getCardBGColor(context),
                        style.getCardTertiaryTextColor(context),
                        1, 20)

                    // The icon is loaded through Picasso from the resource id derived from the
                    // play type, and it is hidden when the play has none.
                    if(playItemData.hasIcon()){
                        Picasso.get().load(playItemData.drawableIdFromType).into(eventIcon)
                        eventIcon.show()
                    } else {
                        eventIcon.hide()
                    }

                    if(playItemData.isHome){
                        eventParentTop.addView(eventContainer)
                    } else {
                        eventParentBottom.addView(eventContainer)
                    }
                }

                scrollViewContainer.addView(childContainer)
            }

            // On each scroll the label shows the first play time of the column cut off at the left
            // edge; when no column is cut off, the floating label is hidden.
            horizontalScrollView.setOnScrollListener { _, _, _, _ ->
                val visibleViewIndex = getVisibleView(scrollViewContainer)
                if (visibleViewIndex >= 0) {
                    timeContainer.show()
                    eventTime.text = timeline[eventTimes[visibleViewIndex]]?.firstOrNull()?.time
                    Log.d("D40_CHECK", "inflateHorizontalScrollView() called with: _ = ${eventTimes[visibleViewIndex]}")
                } else {
                    timeContainer.hide()
                    Log.d("D40_CHECK", "inflateHorizontalScrollView() called with: $visibleViewIndex, do nothing")
                }
            }
        }
    }

    /**
     * Returns the index of the first column that starts left of the visible window's left edge and
     * either ends inside the window or runs past its right edge, or -1 if there is none. The
     * drawing rect of the parent HorizontalScrollView is in content coordinates, so its left
     * equals the scroll offset. For a window of 100..400, a column at 50..250 matches the first
     * test and one at 0..500 matches the second. At scroll offset 0, or when a column starts
     * exactly at the left edge, nothing matches. The cast assumes the container's direct parent is
     * that scroll view.
     */
    private fun getVisibleView(layout: ViewGroup): Int {
        val rect = Rect()
        (layout.parent as HorizontalScrollView).getDrawingRect(rect)

        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            val from = child.x
            val right = from + child.width

            if (rect.left > from && rect.left <= right && rect.right >= right) return i

            if (rect.left > from && rect.right < right) return i
        }

        return -1
    }

    override fun updateCardPrimaryTextColor(color: Int) {
        // The base handling runs first, then the title gets the primary text color.
        super.updateCardPrimaryTextColor(color)

        cardTitle.setTextColor(color)
    }

    /**
     * The top divider and the divider between the team icons follow the secondary tint, like the
     * timeline dividers drawn in inflateHorizontalScrollView.
     */
    override fun updateCardSecondaryTintColor(color: Int) {
        super.updateCardSecondaryTintColor(color)
        topDivider.setBackgroundColor(color)
        iconDivider.setBackgroundColor(color)
    }

    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateBackgroundAndBorderColor(cardBGColor, cardBorderColor, borderRadius)

        // The icon container is filled with the card background so the logos blend with the card.
        iconContainer.setCardBackgroundColor(cardBGColor)
    }
}
