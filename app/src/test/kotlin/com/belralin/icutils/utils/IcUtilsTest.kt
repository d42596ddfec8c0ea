/*
 * Unit checks of small shared utilities: pollingFlow stops at the first false predicate,
 * day-of-month suffixes and seconds formatting, DateUtils.adjust moving a date back by an amount,
 * and DeviceIdentifier keeping one id for each directory.
 */
package com.belralin.icutils.utils

import java.nio.file.Files
import java.util.Calendar
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class IcUtilsTest {
    @Test
    fun pollingStopsOnceThePredicateFails() = runBlocking {
        var checks = 0
        // The predicate passes for checks 1 to 3 and fails at the fourth, so the collected flow
        // has exactly three elements.
        assertEquals(3, pollingFlow(0, 0) { ++checks <= 3 }.toList().size)
    }

    @Test
    fun dayOfMonthSuffixes() {
        assertEquals(
            listOf("st", "nd", "rd", "th", "th", "th", "th", "st", "nd", "rd", "st"),
            listOf(1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 31).map { it.dayOfMonthSuffix() }
        )
        // 125 s is 2 min 5 s, giving "2:05". 3725 s is 1 h 2 min 5 s, giving "1:02:05", with the
        // minutes padded to two digits once an hour field is shown.
        assertEquals(listOf("2:05", "1:02:05"), listOf(125, 3725).map { formatSeconds(it, ":") })
    }

    @Test
    fun noticePointIsBeforeTheExpiry() {
        val expiry = Calendar.getInstance().apply { set(2030, Calendar.MAY, 2, 10, 0, 0) }
        val notice = DateUtils.adjust(expiry, Calendar.HOUR, 24)
        // The gap is exactly 86,400,000 ms, so adjust moved the notice point 24 hours before the
        // expiry, not after it.
        assertEquals(24 * 3600_000L, expiry.timeInMillis - notice.timeInMillis)
    }

    @Test
    fun deviceIdIsKeptPerDirectory() {
        val dir = Files.createTempDirectory("a").toFile()
        val id = DeviceIdentifier.obtain(dir)
        assertEquals(id, DeviceIdentifier.obtain(dir))
        // A fresh directory yields a different id, so the id belongs to its directory, not to the
        // process.
        assertNotEquals(id, DeviceIdentifier.obtain(Files.createTempDirectory("b").toFile()))
    }
}
