package app.home

import app.resources2.StringResources
import co.velratix.rider.R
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
 * Job 22, the active e-moped home, from MainActivity: a member who rides a moped signs in; her home shows the moped with
 * its plate under the member API's task widget, and its insurance row opens the insurance information with the
 * moped's keeper, VIN and insurer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MopedHomeFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderUsesTheMopedHome() {
        // The seed member rides a moped instead of her e-bike.
        driver.server.store.map("memberStatus")["experienceType"] = "EMOPED"
        driver.server.store.data["vehicle"] = mutableMapOf<String, Any?>("__typename" to "Emoped", "keeper" to "Lena Hoffmann",
            "modelName" to "Dance Moped", "vin" to "WDANCE0000000042",
            "license" to mutableMapOf("insuranceCompany" to "Allianz", "plate" to "B-DM 4217", "validUntil" to "2027-03-31T00:00:00Z"))
        val activity = driver.startSignedIn()

        val home = driver.awaitShown("B-DM 4217")
        assertTrue("shown $home", "Your repair is done" in home)

        driver.click(activity.getString(StringResources.start_moped_insurance_information))
        val insurance = driver.awaitShown("WDANCE0000000042")
        assertTrue("shown $insurance", insurance.containsAll(listOf("Lena Hoffmann", "Allianz")))
    }
}
