package co.velratix.rider.inactive

import app.resources2.StringResources
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * Job 24 from the start: the moped member whose membership is paused for a month signs in to the inactive moped home,
 * which greets them and says the membership is paused; its restart opens the member's resubscribe link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InactiveMopedHomeFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun aPausedMopedMemberRestartsTheMembership() {
        val pausedUntil = ZonedDateTime.now().plusMonths(1).withNano(0)
        driver.server.store.map("memberStatus").putAll(mapOf("state" to "INACTIVE", "experienceType" to "EMOPED",
            "pausedUntil" to pausedUntil.toOffsetDateTime().toString()))
        val activity = driver.startSignedIn()

        // The title and the message name the month the pause ends in.
        val restart = activity.getString(StringResources.home_inactive_paused_cta_moped)
        val shown = driver.awaitShown(restart)
        val month = pausedUntil.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        val texts = listOf(activity.getString(StringResources.home_inactive_paused_title, month), activity.getString(StringResources.home_inactive_paused_message, month))
        assertTrue("shown $shown", "Lena" in shown && texts.all { it in shown && month in it })

        driver.click(restart)
        driver.awaitThat { shadowOf(activity.application).peekNextStartedActivity() != null }
        assertEquals(driver.server.store.data["resubscribeLink"], shadowOf(activity.application).nextStartedActivity.dataString)
    }
}
