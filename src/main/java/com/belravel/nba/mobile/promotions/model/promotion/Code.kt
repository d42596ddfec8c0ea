/*
 * Holds a promotion code mapped from JSON by Gson and derives display state from its fields.
 * promotionsCodeType picks how the code is shown from the raw codeType string. getOfferExpireText
 * and isOfferExpired both read endTime through getDate, which parses ISO 8601 text and yields null
 * on parse failure, so a bad end time never throws out of either method.
 */
package com.belravel.nba.mobile.promotions.model.promotion

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.belravel.common.android.util.DateFormatter
import com.belravel.nba.mobileapp.R
import java.io.Serializable
import java.text.ParseException
import java.util.Date

data class Code(
    @SerializedName("promotion_uuid")
    val promotionUuid: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("user_uuid")
    val userUuid: String? = null,
    @SerializedName("assignment_time")
    val assignmentTime: String? = null,
    @SerializedName("sequence_number")
    val sequenceNumber: Int? = null,
    @SerializedName("start_time")
    val startTime: String = "",
    @SerializedName("end_time")
    val endTime: String = "",
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("text_code")
    val textCode: String? = null,
    @SerializedName("code_type")
    val codeType: String = "",
    @SerializedName("landing_subtitle")
    val landingSubtitle: String? = null,
    @SerializedName("image_url")
    var imageUrl: String = ""
) : Serializable {

    /**
     * Matching ignores case, and any other value, including the empty default, maps to TEXT.
     */
    val promotionsCodeType: CodeType
        get() = when (codeType.lowercase()) {
            "image" -> CodeType.IMAGE
            "qr" -> CodeType.QR
            else -> CodeType.TEXT
        }

    enum class CodeType {
        IMAGE, QR, TEXT
    }

    /**
     * @return The expiration message of the offer based on [Code.endTime].
     */
    fun getOfferExpireText(context: Context): String {
        var expireMsg = ""
        val now = Date()
        // An unparseable endTime yields an empty message before any comparison.
        val offerEndDate = getDate(endTime) ?: return ""
        try {
            expireMsg = if (now.after(offerEndDate)) {
                context.getString(R.string.offer_expired)
            } else {
                // Integer division truncates, so 47 hours left gives 1 day and 23 hours gives 0.
                val timeDiffDays = (offerEndDate.time - now.time) / (24 * 60 * 60 * 1000)
                when {
                    timeDiffDays < 1L -> context.getString(R.string.expires_today)
                    // A gap of 1 to 30 days shows a day count, and longer gaps fall through to the
                    // formatted end date.
                    timeDiffDays <= 30L -> context.getString(R.string.expires_in_days, timeDiffDays)
                    else -> context.getString(R.string.expires_on) + DateFormatter.formatDate(
                        offerEndDate,
                        DateFormatter.DATE_FORMATTER_MONTH_SHORT
                    )
                }
            }
        } catch (ignored: Exception) {
        }
        // Any exception from resource lookup or formatting leaves the message empty.
        return expireMsg
    }

    /**
     * @return The [Date] object of the specified date string.
     */
    fun getDate(dateString: String?): Date? {
        return try {
            DateFormatter.parseIso8601(dateString)
        } catch (e: ParseException) {
            // Only ParseException is caught here, and other exceptions from the parser propagate
            // to the caller.
            e.printStackTrace()
            null
        }
    }

    /**
     * @return true if current date time is after [Code.endTime].
     */
    fun isOfferExpired(): Boolean {
        return try {
            // When getDate returns null, Date.after throws NullPointerException, which the catch
            // turns into false, so an unparseable end time counts as not expired.
            Date().after(getDate(endTime))
        } catch (exception: Exception) {
            false
        }
    }

}
