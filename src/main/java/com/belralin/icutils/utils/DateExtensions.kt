package com.belralin.icutils.utils

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date form the feeds use, e.g. "2025-01-18T15:00:00.000Z" (UTC). */
const val API_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

private fun apiFormat() = SimpleDateFormat(API_DATE_PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

/** An API date string as a Date; a plain "yyyy-MM-dd" is that day's start in UTC. */
fun String.toDate(): Date =
    if (length == 10) Date.from(LocalDate.parse(this).atStartOfDay(ZoneId.of("UTC")).toInstant()) else apiFormat().parse(this)!!

/** An API date string in the device's time zone. */
fun String.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(toDate().toInstant(), ZoneId.systemDefault())

/** A date string ("yyyy-MM-dd" or already in API form) in the API form. */
fun String.toApiDate(): String = apiFormat().format(toDate())

fun Date.toFormattedString(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

fun Date.format(pattern: String): String = toFormattedString(pattern)

fun Date.formatAs(pattern: String): String = toFormattedString(pattern)

fun LocalDateTime.format(pattern: String): String = format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))

/** "st", "nd", "rd" or "th" for a day of the month: 1st, 2nd, 3rd, 11th, 22nd. */
fun Int.dayOfMonthSuffix(): String = when {
    this in 11..13 -> "th"
    this % 10 == 1 -> "st"
    this % 10 == 2 -> "nd"
    this % 10 == 3 -> "rd"
    else -> "th"
}

fun Calendar.startOfDay(): Calendar = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}

fun Calendar.endOfDay(): Calendar = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59); set(Calendar.MILLISECOND, 999)
}
