/*
 * Shows a profile-stats card as a set of tiles, one for each configured field that has a non-empty
 * value in the profile data. bind applies the card style and, if no profile data is attached yet,
 * asks the loader to fetch it for this position and binds nothing more. Once data is present, a
 * JSON list of field configs is read from the card's extra data, and each value may be reformatted
 * as a localized date-time or number. A missing, unparsable or empty field list makes the action
 * provider remove the card.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.common.android.util.DLog
import com.belravel.nba.mobile.accounts.data.ProfileData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.data.CardConfigurationFields
import com.belravel.nba.mobile.home.data.DataFormat
import com.belravel.nba.mobile.home.data.DateTimeFormat
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.CardsActionProvider
import com.belravel.nba.mobileapp.R
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * loader and actionProvider may be null; data loading and card removal are then skipped without
 * notice.
 */
class CardSSOProfileStatsH30ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?, val actionProvider: CardsActionProvider?) :
  BaseViewHolder(itemView) {

    /**
     * Holds the tiles. It is cleared before each fill so a recycled holder does not keep the tiles
     * of an earlier card.
     */
    private val statsContainer: FlexboxLayout = itemView.findViewById(R.id.profile_stats_container)


    /**
     * Styling comes before the data check, so a card still waiting for profile data already shows
     * its colors.
     */
    override fun bind(card: ShadowCard) {
        updateStyling(card.style)

        //Check if profile data is available, if not fetch it
        val profileItem = Card.getProfileDataItem(card)

        if (profileItem == null) {
            loader?.loadDataFor(card, adapterPosition)
        } else {
            Card.getProfileDataItem(card)?.let {
                bindSSOProfileData(it, card)
            }
        }
    }


    private fun bindSSOProfileData(profileData: ProfileData, card: ShadowCard) {

        // With no "fields" entry there is nothing to show, so the card is removed and binding
        // stops.
        if (!card.additionalCardData.containsKey("fields")) {
            actionProvider?.removeCardAtPosition(bindingAdapterPosition)
            return
        }

        val fields = card.additionalCardData["fields"] as String?

        val fieldsOfPresent: MutableList<CardConfigurationFields>
        try {
            val gson = Gson()
            val type = object: TypeToken<List<CardConfigurationFields>>() {}.type
            // Gson returns null for a null string; the cast to a non-null list then throws and
            // lands in the catch below, which removes the card.
            fieldsOfPresent = (gson.fromJson(fields, type) as List<CardConfigurationFields>).toMutableList()
        } catch (e: Exception) {
            // The raw string is logged before the exception so the crash report shows the input
            // that failed.
            FirebaseCrashlytics.getInstance().log("field string: $fields")
            FirebaseCrashlytics.getInstance().recordException(e)
            actionProvider?.removeCardAtPosition(bindingAdapterPosition)
            return
        }

        statsContainer.removeAllViews()

        // The card is removed, but execution goes on; the loop simply runs zero times.
        if (fieldsOfPresent.isEmpty()) {
            actionProvider?.removeCardAtPosition(bindingAdapterPosition)
        }

        for (field in fieldsOfPresent) {

            //Skip fields that have no value in the profile response
            if (profileData[field.key] != null) {

                var value = profileData[field.key]?.value
                // TextUtils.isEmpty treats null as empty, so this check also makes the value!!
                // uses below non-null.
                if (!TextUtils.isEmpty(value)) {

                    val statItemLayout = LayoutInflater.from(context).inflate(R.layout.card_profile_stats_item, statsContainer, false) as ViewGroup

                    val key: TextView = statItemLayout.findViewById(R.id.stat_key)
                    val statValue: TextView = statItemLayout.findViewById(R.id.stat_value)
                    val itemContainer: LinearLayout = statItemLayout.findViewById(R.id.profile_stat_container)

                    // Format names match case-insensitively through upper-casing with the root
                    // locale. A missing or unknown name falls back to STRING, which leaves the
                    // value unchanged, e.g. "numeric" gives NUMERIC and "money" gives STRING.
                    val dataFormat = try {
                        if (field.dataFormat != null) {
                            DataFormat.valueOf(field.dataFormat!!.uppercase(Locale.ROOT))
                        } else {
                            DataFormat.STRING
                        }
                    } catch (e: Exception) {
                        DataFormat.STRING
                    }

                    when (dataFormat) {
                        DataFormat.TIMESTAMP -> {
                            val dateStyle = try {
                                if (field.dateFormat != null) {
                                    DateTimeFormat.valueOf(field.dateFormat!!.uppercase(Locale.ROOT))
                                } else {
                                    DateTimeFormat.SHORT
                                }
                            } catch (e: Exception) {
                                DateTimeFormat.SHORT
                            }
                            val timeStyle = try {
                                if (field.timeFormat != null) {
                                    DateTimeFormat.valueOf(field.timeFormat!!.uppercase(Locale.ROOT))
                                } else {
                                    DateTimeFormat.SHORT
                                }
                            } catch (e: Exception) {
                                DateTimeFormat.SHORT
                            }
                            value = formatDate(value!!, dateStyle, timeStyle)
                        }

                        DataFormat.NUMERIC -> {
                            val numberFormat: NumberFormat =
                                NumberFormat.getNumberInstance(Locale.getDefault())
                            // Text that does not parse as a number is shown as is. With a
                            // US-English default locale, "1234.5678" shows as "1,234.568", because
                            // NumberFormat keeps three fraction digits by default.
                            value = value!!.toBigDecimalOrNull()?.let {
                                numberFormat.format(it)
                            } ?: value
                        }

                        else -> {}
                    }

                    key.text = if (!TextUtils.isEmpty(field.label)) field.label else field.key
                    statValue.text = value

                    key.setTextColor(card.style.getCardPrimaryTintTextColor(context))
                    statValue.setTextColor(card.style.getCardPrimaryTextColor(context))
                    itemContainer.background = GradientDrawable().getStyledRectangleDrawable(
                        card.style.getCardPrimaryTintColor(context),
                        card.style.getCardSecondaryTintColor(context),
                        1,
                        card.style.cardCornerRadius.radiusInDp
                    )
                    statsContainer.addView(statItemLayout)
                }
            }
        }
    }

    /**
     * Every DateTimeFormat name other than OMITTED is passed to FormatStyle.valueOf, so it must
     * match a FormatStyle constant. Otherwise an exception is thrown and the raw string is
     * returned.
     */
    private fun formatDate(validatedDateValue: String, dateStyle: DateTimeFormat, timeStyle: DateTimeFormat): String {
        try {
            // ISO_DATE_TIME also accepts an offset or zone, but LocalDateTime keeps only the local
            // fields, so the value is not converted to the device's time zone.
            val parsedDate = LocalDateTime.parse(validatedDateValue, DateTimeFormatter.ISO_DATE_TIME)
            val parsedValue: String

            // If exactly one style is OMITTED, only the other part is shown. If both are, the
            // input comes back unformatted.
            if (dateStyle == DateTimeFormat.OMITTED || timeStyle == DateTimeFormat.OMITTED) {
                parsedValue = if (dateStyle != DateTimeFormat.OMITTED) {
                    parsedDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.valueOf(dateStyle.name)))
                } else if (timeStyle != DateTimeFormat.OMITTED) {
                    parsedDate.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.valueOf(timeStyle.name)))
                } else {
                    return validatedDateValue
                }
            } else {
                parsedValue = parsedDate
                    .format(
                        DateTimeFormatter.ofLocalizedDateTime(
                            FormatStyle.valueOf(dateStyle.name),
                            FormatStyle.valueOf(timeStyle.name)
                        )
                    )
            }
            return parsedValue
        } catch (e: Exception) {
            // Any parse or format failure is logged and falls through to return the input
            // unchanged.
            e.message?.let { DLog.e("H30 date parse error", it) }
            e.printStackTrace()
        }

        return validatedDateValue
    }

}
