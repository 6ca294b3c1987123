package co.velratix.rider.more

import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/** Job 11: the signed-in rider signs out from More; the session ends at the sign-in service, its token refresh is called off and the welcome screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignOutFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    /** The state of the daily token refresh once it is [state] (or ten seconds on). */
    private fun refreshWork(state: WorkInfo.State): WorkInfo.State? {
        fun current() = WorkManager.getInstance(driver.app).getWorkInfosForUniqueWork("refresh-token-work").get().singleOrNull()?.state
        val end = System.currentTimeMillis() + 10_000
        while (current() != state && System.currentTimeMillis() < end) driver.idle(50)
        return current()
    }

    @Test
    fun riderSignsOutFromMore() {
        val activity = driver.startSignedIn()
        assertEquals(listOf("lena.hoffmann@example.com"), driver.server.signIn.accessTokens.values.toList())
        assertEquals(WorkInfo.State.ENQUEUED, refreshWork(WorkInfo.State.ENQUEUED))

        driver.click(activity.getString(R.string.more_title))
        driver.click(activity.getString(R.string.settings_sign_out))

        // The welcome screen, without the bottom tabs; the sign-in service no longer holds the member's token.
        driver.awaitShown(activity.getString(R.string.auth_landing_phone_cta))
        driver.awaitGone(activity.getString(R.string.more_title))
        assertEquals(emptyMap<String, String>(), driver.server.signIn.accessTokens)
        // The signed-in session's daily token refresh is called off.
        assertEquals(WorkInfo.State.CANCELLED, refreshWork(WorkInfo.State.CANCELLED))
    }
}
