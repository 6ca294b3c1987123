package co.velratix.rider.more.lock

import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/**
 * Job 60 from the start: More shows the lock details of the seed member's bike, which carries a frame ring lock
 * (iLockIt) besides the combination lock; the frame ring lock leads to its manual unlock code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LockDetailsFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderSeesTheLocksOfTheBikeAndOpensTheFrameRingLock() {
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.more_title))
        driver.click(activity.getString(R.string.settings_section_personal_drateTor))
        val frameRingLock = activity.getString(R.string.settings_section_personal_drateTor_frameRingLock)
        val shown = driver.awaitShown(frameRingLock)
        assertTrue("shown $shown", activity.getString(R.string.settings_section_personal_drateTor_combinationLock) in shown)

        // The member's unlock code as the server keeps it: the frame ring lock's page shows it and offers to edit it.
        driver.click(frameRingLock)
        driver.awaitShown(activity.getString(R.string.manual_unlock_edit_code))
    }
}
