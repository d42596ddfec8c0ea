/*
 * Binds a feed card that counts down to a game's start in days, hours, minutes and seconds. bind
 * sets the sponsor logo, an optional custom font and the unit labels. It then parses the ISO 8601
 * timestamp of the card's box-score item and passes the date to startCountdown, wires an optional
 * click-through and applies styling last. startCountdown keeps one CountDownTimer in
 * activeCountdownTimer, cancels any earlier one, and rewrites the four digit views every second
 * until zero. The two color overrides split styling between labels and digits.
 */
package com.belravel.nba.mobile.home.recycler.countdownviewholders

import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.common.android.util.FontService
import com.belravel.common.android.util.YCUrl
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R
import java.util.Calendar
import java.util.Date

class CardCountdownE23BViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val cardCountdownContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_container)

    private val countdownDayLabel: TextView = itemView.findViewById(R.id.card_countdown_day_label)
    /**
     * The four digit views are internal rather than private, so other code in the module can reach
     * them; the timer overwrites whatever they hold on its next tick.
     */
    internal val countdownDayValue: TextView = itemView.findViewById(R.id.card_countdown_day_value)
    private val countdownDayContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_day_container)

    private val countdownHourLabel: TextView = itemView.findViewById(R.id.card_countdown_hour_label)
    internal val countdownHourValue: TextView = itemView.findViewById(R.id.card_countdown_hour_value)
    private val countdownHourContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_hour_container)

    private val countdownMinuteLabel: TextView = itemView.findViewById(R.id.card_countdown_minute_label)
    internal val countdownMinuteValue: TextView = itemView.findViewById(R.id.card_countdown_minute_value)
    private val countdownMinuteContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_minute_container)

    private val countdownSecondLabel: TextView = itemView.findViewById(R.id.card_countdown_second_label)
    internal val countdownSecondValue: TextView = itemView.findViewById(R.id.card_countdown_second_value)
    private val countdownSecondContainer: ViewGroup = itemView.findViewById(R.id.card_countdown_second_container)

    private val sponsorImage: ImageView = itemView.findViewById(R.id.card_countdown_sponsor_image)
    private val sponsorLabel: TextView = itemView.findViewById(R.id.card_countdown_sponsor_label)

    /**
     * Timer from the latest startCountdown call, or null. It is held so that a later bind of this
     * reused holder can cancel it before it writes into views that now show another card.
     */
    private var activeCountdownTimer: CountDownTimer? = null


    /**
     * Order matters here: the old timer is cancelled before the new date is parsed, and
     * updateStyling runs after every view has its text.
     */
    override fun bind(card: ShadowCard) {
        // sponsor logo
        if (card.style.sponsorLogoUrl.isNullOrBlank()) {
            sponsorImage.hide()
        } else {
            Picasso.get().load(card.style.sponsorLogoUrl.trim()).into(sponsorImage)
            sponsorImage.show()
        }

        // Only the eight unit labels and digit values get the bold custom font; sponsorLabel keeps
        // its own typeface.
        if (card.style.useCustomFont) {
            FontService.applyTypeface(context, context.getString(R.string.cards_custom_font), countdownDayLabel, Typeface.BOLD)
            FontService.applyTypeface(context, context.getString(R.string.cards_custom_font), countdownDayValue, Typeface.BOLD)
            FontService.applyTypeface(context, context.getString(R.string.cards_custom_font), countdownHourLabel, Typeface.BOLD)
            FontService.applyTypeface(context, context.getString(R.string.cards_custom_font), countdownHourValue, Typeface.BOLD)
            FontService.applyTypeface(context, context.getString(R.string.cards_custom_font), countdownMinuteLabel, Typeface.BOLD)
            FontService.applyTypeface(context, context.getString(R.string.cards_custom_font), countdownMinuteValue, Typeface.BOLD)
            FontService.applyTypeface(context, context.getString(R.string.cards_custom_font), countdownSecondLabel, Typeface.BOLD)
            FontService.applyTypeface(context, context.getString(R.string.cards_custom_font), countdownSecondValue, Typeface.BOLD)
        }

        countdownDayLabel.text = context.resources.getString(R.string.e23_day_label)
        countdownHourLabel.text = context.resources.getString(R.string.e23_hour_label)
        countdownMinuteLabel.text = context.resources.getString(R.string.e23_minute_label)
        countdownSecondLabel.text = context.resources.getString(R.string.e23_second_label)

        // start timer
        val item : BoxScoreData = Card.getGameStatsItem(card)

        // Cancelled before the try so that even a failed parse below leaves no timer from the
        // previous card running.
        activeCountdownTimer?.cancel()
        activeCountdownTimer = null
        try {
            // parse ISO 8601 timestamp
            val date = DateFormatter.parseIso8601(item.timestamp)
            // A null parse result makes !! throw, and the catch logs it the same way as a
            // malformed timestamp, so no countdown starts.
            startCountdown(date!!, card)
        } catch (e: Exception) {
            DLog.e("Date parsing failed for CountDownClock card", e)
        }



        // add on click action only when there is a clickthrough URL
        val cardData = item.cardData
        // A listener is built only for a non-empty clickthroughURL; otherwise null is passed and
        // the card gets no click action.
        setCardOnClickAction(
            if (cardData != null && !TextUtils.isEmpty(cardData.clickthroughURL)) {
                View.OnClickListener {
                    val url = YCUrl(cardData.clickthroughURL)
                    // Only links that YCUrl marks as isYCLink are acted on, and only when
                    // YCUrlResolver.get() returns a resolver; any other click does nothing.
                    if (url.isYCLink) {
                        val urlResolver = YCUrlResolver.get()
                        urlResolver?.resolveUrl(url, context)
                    }
                }
            } else {
                null
            }
        )


        // apply styling
        updateStyling(card.style)
    }

    /**
     * Computes the time left against the device clock and fills the digits at once, then lets a
     * one-second CountDownTimer refresh them. For example, 90,061,000 ms left shows 1 day, 1 hour,
     * 1 minute and 1 second.
     */
    fun startCountdown(date: Date, card: ShadowCard){
        // Cancelled here as well because callers may invoke startCountdown directly, not only
        // through bind.
        activeCountdownTimer?.cancel()
        activeCountdownTimer = null


        // Because the device clock is used, a clock set ahead or behind shortens or lengthens the
        // countdown by the same amount.
        val countdownTime : Long = date.time - Calendar.getInstance().timeInMillis
        // if timer is > 0, start the timer
        if(countdownTime>0){
            // Each unit is floored by integer division and wrapped with %, so hours stay within 0
            // to 23 and minutes and seconds within 0 to 59, while days have no cap; 1,999 ms shows
            // as 1 second.
            var daysUntil = countdownTime / (24 * 60 * 60 * 1000)
            countdownDayValue.text = daysUntil.toString()
            var hoursUntil = (countdownTime / (60 * 60 * 1000) % 24)
            countdownHourValue.text = hoursUntil.toString()
            var minutesUntil = (countdownTime / (60 * 1000)) % 60
            countdownMinuteValue.text = minutesUntil.toString()
            var secondsUntil = (countdownTime / 1000) % 60
            countdownSecondValue.text = secondsUntil.toString()

            // Runs for exactly countdownTime at a 1000 ms interval; each tick recomputes every
            // unit from millisUntilFinished instead of decrementing, so a late tick cannot drift.
            val countdownTimer = object: CountDownTimer(countdownTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    daysUntil = millisUntilFinished / (24 * 60 * 60 * 1000)
                    hoursUntil = (millisUntilFinished / (60 * 60 * 1000) % 24)
                    minutesUntil = (millisUntilFinished / (60 * 1000)) % 60
                    secondsUntil = (millisUntilFinished / 1000) % 60

                    countdownDayValue.text = daysUntil.toString()
                    countdownHourValue.text = hoursUntil.toString()
                    countdownMinuteValue.text = minutesUntil.toString()
                    countdownSecondValue.text = secondsUntil.toString()
                }

                override fun onFinish() {
                    countdownDayValue.text   = context.resources.getString(R.string.e23_0)
                    countdownHourValue.text  = context.resources.getString(R.string.e23_0)
                    countdownMinuteValue.text = context.resources.getString(R.string.e23_0)
                    countdownSecondValue.text = context.resources.getString(R.string.e23_0)
                }
            }
            // Stored before start so that the next bind or startCountdown call can cancel it.
            activeCountdownTimer = countdownTimer
            countdownTimer.start()
        } else{
            // the countdown has already elapsed
            countdownDayValue.text   = context.resources.getString(R.string.e23_0)
            countdownHourValue.text  = context.resources.getString(R.string.e23_0)
            countdownMinuteValue.text = context.resources.getString(R.string.e23_0)
            countdownSecondValue.text = context.resources.getString(R.string.e23_0)
        }
    }

    /**
     * The primary text color goes to the sponsor label and the four unit labels, not to the
     * digits.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        sponsorLabel.setTextColor(color)
        countdownDayLabel.setTextColor(color)
        countdownHourLabel.setTextColor(color)
        countdownMinuteLabel.setTextColor(color)
        countdownSecondLabel.setTextColor(color)
    }

    /**
     * The tint color goes only to the four digit values, which sets them apart from their labels.
     */
    override fun updateCardPrimaryTintColor(color: Int) {
        countdownDayValue.setTextColor(color)
        countdownHourValue.setTextColor(color)
        countdownMinuteValue.setTextColor(color)
        countdownSecondValue.setTextColor(color)
    }

}
