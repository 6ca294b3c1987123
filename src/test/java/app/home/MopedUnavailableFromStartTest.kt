package app.home

import app.resources2.StringResources
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 22, the moped home's unavailable overlay, from MainActivity: a moped member whom the member API gives no moped
 * sees that her moped is not available, and its contact button opens the contact form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MopedUnavailableFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderWithoutAMopedIsToldAndContactsUs() {
        // The seed member rides mopeds, but the member API holds no vehicle for her.
        driver.server.store.map("memberStatus")["experienceType"] = "EMOPED"
        driver.server.store.data["vehicle"] = null
        val activity = driver.startSignedIn()

        driver.awaitShown(activity.getString(StringResources.error_mopedNotAvailable_title))
        driver.awaitShown(activity.getString(StringResources.error_mopedNotAvailable_message))
        driver.click(activity.getString(StringResources.general_contact_us))
        driver.awaitShown(activity.getString(StringResources.contact_us_title))
    }
}
