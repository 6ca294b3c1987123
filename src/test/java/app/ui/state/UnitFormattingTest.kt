/*
 * Checks, with English resources, how ride speeds are formatted with the km/h unit and how two
 * zoned times are judged to fall on the same day.
 */
package app.ui.state

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class UnitFormattingTest {
    @Test
    fun rideDashboardSpeedIsRoundedToOneDecimal() {
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        // 12.35 shows as 12.4 and 12.34 as 12.3.
        assertEquals("12.4 km/h", 12.35.formatSpeed(resources))
        assertEquals("12.3 km/h", 12.34.formatSpeed(resources))
    }

    @Test
    fun sameDayIsJudgedInTheReceiversZone() {
        // In Berlin's zone (UTC+1 then), the UTC evening is 00:45 on 1 March, the same day as
        // berlin. In UTC, berlin is 23:30 on 29 February, a day apart from 1 March.
        val berlin = ZonedDateTime.of(2024, 3, 1, 0, 30, 0, 0, ZoneId.of("Europe/Berlin"))
        val utcEvening = ZonedDateTime.of(2024, 2, 29, 23, 45, 0, 0, ZoneId.of("UTC"))
        assertTrue(berlin.isSameDay(utcEvening))
        assertFalse(utcEvening.isSameDay(berlin.plusDays(1)))
    }
}
