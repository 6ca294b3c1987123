package co.velratix.rider.dropoff

import app.resources2.StringResources
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 47 from the start: the drop-off that the home's reminder opens lists the accessories that the member API says
 * go back with the bike. (The route accessoriesPage has no caller: no tap or link in the app leads there.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccessoriesToReturnFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun theDropOffListsTheAccessoriesToReturn() {
        driver.server.store.map("memberStatus")["state"] = "CANCELLATION"
        driver.server.store.list("dropoffAccessories").add(linkedMapOf("key" to "child-seat", "label" to "Child seat"))
        val activity = driver.startSignedIn()
        driver.click(activity.getString(StringResources.banner_dropoff_title_bike))

        val shown = driver.awaitShown(activity.getString(StringResources.cancellation_dropOff_bike_step_pouch_title))
        assertTrue("shown $shown", shown.containsAll(listOf("Charger", "Battery key", "Phone holder", "Child seat")))
    }
}
