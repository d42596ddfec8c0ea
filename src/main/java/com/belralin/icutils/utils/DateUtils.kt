/*
 * Date and time helpers over both java.time and the older Date and Calendar types. The String
 * extensions parse ISO-8601 with an offset and throw DateTimeParseException for any other form.
 * The Calendar helpers work on clones, so the caller's calendar never changes. The rest format
 * numbers for display.
 */
package com.belralin.icutils.utils

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    fun toCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    /** A copy of the calendar moved back by amount units of field (e.g. Calendar.HOUR, 24). */
    fun adjust(calendar: Calendar, field: Int, amount: Int): Calendar =
        (calendar.clone() as Calendar).apply { add(field, -amount) }
}

fun LocalDateTime.toZonedDateTime(zone: ZoneId): ZonedDateTime = atZone(zone)

fun LocalDateTime.format(pattern: String): String = format(DateTimeFormatter.ofPattern(pattern))

/**
 * Only the dates are compared, so 00:01 and 23:59 of the same day match. Both values should be in
 * the same zone.
 */
fun LocalDateTime.matchingDay(other: LocalDateTime): Boolean = toLocalDate() == other.toLocalDate()

/** An ISO-8601 date-time with offset (the APIs' form) as local date-time on this device. */
fun String.toLocalDateTime(): LocalDateTime =
    OffsetDateTime.parse(this).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()

fun String.toDate(): Date = Date.from(OffsetDateTime.parse(this).toInstant())

/** An ISO-8601 date-time with offset, as the APIs take it: UTC with milliseconds. */
fun String.toApiDate(): String = OffsetDateTime.parse(this).withOffsetSameInstant(ZoneOffset.UTC)
    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

/**
 * A new formatter on each call, so concurrent callers share no SimpleDateFormat state.
 */
fun Date.toFormattedString(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

fun Calendar.startOfDay(): Calendar = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}

fun Calendar.endOfDay(): Calendar = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 999)
}

/** 1 -> "st", 2 -> "nd", 3 -> "rd", 11 to 13 -> "th", 21 -> "st"... */
fun Int.dayOfMonthSuffix(): String = when {
    // Checked first, because otherwise 11, 12 and 13 would match the % 10 rules and get st, nd and
    // rd.
    this in 11..13 -> "th"
    this % 10 == 1 -> "st"
    this % 10 == 2 -> "nd"
    this % 10 == 3 -> "rd"
    else -> "th"
}

/** 125 -> "2:05", 3725 -> "1:02:05" with ":" as separator. */
fun formatSeconds(seconds: Int, separator: String): String {
    // Trace of 3725: hours 1, then 3725 % 3600 = 125 and 125 / 60 gives 2 minutes, and 5 seconds.
    // Minutes are padded only when hours are shown.
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    val secs = "%02d".format(seconds % 60)
    return if (hours > 0) "$hours$separator${"%02d".format(minutes)}$separator$secs" else "$minutes$separator$secs"
}
