package com.belralin.icutils.utils

import java.util.Date

/** This date in the given SimpleDateFormat pattern, in the device's zone. */
fun Date.format(pattern: String): String = toFormattedString(pattern)

fun Date.formatAs(pattern: String): String = toFormattedString(pattern)
