package com.belralin.icutils.utils

import java.util.Calendar
import java.util.Date

object DateUtils {
    fun toCalendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    /** The point [amount] units of the Calendar [field] before [calendar] (a copy). */
    fun adjust(calendar: Calendar, field: Int, amount: Int): Calendar =
        (calendar.clone() as Calendar).apply { add(field, -amount) }
}
