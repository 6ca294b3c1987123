/*
 * Sets the combination in the server store's "combinationLock" map to "3962" before sign-in, then
 * goes More, lock details, combination lock, and waits until the code and the combination lock
 * message are shown.
 */
package co.velratix.rider.more.lock

import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/** Job 59 from the start: the rider opens More, the lock details and the combination lock, and reads its code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CombinationLockFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderSeesTheCombinationLockCode() {
        // The store must already hold a mutable map under "combinationLock"; a missing entry makes
        // the cast throw.
        @Suppress("UNCHECKED_CAST")
        (driver.server.store.data["combinationLock"] as MutableMap<String, Any?>)["combination"] = "3962"
        // The app reads the combination only after this start, so the value written above is the
        // one it fetches.
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.more_title))
        driver.click(activity.getString(R.string.settings_section_personal_drateTor))
        driver.click(activity.getString(R.string.settings_section_personal_drateTor_combinationLock))
        driver.awaitShown("3962")
        driver.awaitShown(activity.getString(R.string.settings_section_personal_drateTor_combinationLock_message))
    }
}
