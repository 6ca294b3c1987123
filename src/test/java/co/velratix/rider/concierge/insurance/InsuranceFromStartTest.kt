/*
 * Runs the whole app through RiderAppDriver, finding every control by its text on screen. Before
 * startSignedIn the test changes the stub server's member status and vehicle, so the first load
 * after sign-in already sees a moped. The test then reads the insurance details, goes back and
 * switches the package in the dialog. At the end it checks the package the server holds.
 */
package co.velratix.rider.concierge.insurance

import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/** Job 39: a moped rider reads the moped's insurance in the concierge, then switches to the premium package, confirming in its dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InsuranceFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderSeesTheInsuranceAndChangesThePackage() {
        // EMOPED selects the moped experience, which the concierge's insurance entry is read
        // under.
        driver.server.store.map("memberStatus")["experienceType"] = "EMOPED"
        driver.server.store.map("vehicle").apply {
            // clear() drops the default vehicle's keys, so no field of it mixes into the moped.
            // __typename names the GraphQL type the response is read as.
            clear()
            putAll(mapOf("__typename" to "Emoped", "keeper" to "Velratix Fleet GmbH", "modelName" to "Dance Moped", "vin" to "WVX123456789",
                "license" to mapOf("insuranceCompany" to "Allsafe", "plate" to "123ABC", "validUntil" to "2031-02-28T23:00:00Z")))
        }
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.concierge_title))
        driver.click(activity.getString(R.string.concierge_insurance_info))
        val info = driver.awaitShown("Allsafe")
        // The assertion's message lists every text on screen, so a failure shows what was there.
        assertTrue("shown $info", listOf("Velratix Fleet GmbH", "WVX123456789", "123ABC").all { it in info })
        driver.click("Go back")

        driver.click(activity.getString(R.string.service_change_insurance_package))
        driver.click("Premium")
        driver.click("Switch")
        driver.awaitShown("Premium is now your insurance package.")
        // The snackbar shows only after the change is sent, so the store is read after it.
        assertEquals("premium", driver.server.store.map("insurancePackages")["currentPackageKey"])
    }
}
