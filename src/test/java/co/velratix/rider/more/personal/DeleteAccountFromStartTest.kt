package co.velratix.rider.more.personal

import app.resources2.StringResources
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/** Job 53: a member without a running subscription sees the personal details in the More tab and deletes the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeleteAccountFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderSeesThePersonalDetailsAndDeletesTheAccount() {
        driver.server.store.map("memberStatus")["state"] = "INACTIVE"
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.more_title))
        driver.click(activity.getString(R.string.settings_section_personal_personal_details))

        val shown = driver.awaitShown("Lena Hoffmann")
        assertTrue("shown $shown", shown.containsAll(listOf("lena.hoffmann@example.com", "+4915112345678", "Oranienstraße 24, 10999 Berlin")))

        driver.click(activity.getString(StringResources.account_deletion_button))
        driver.awaitShown(activity.getString(StringResources.account_deletion_alert_title))
        driver.click(activity.getString(StringResources.account_deletion_alert_action))

        // The screen tells that the deletion is under way, and the member API holds the request.
        driver.awaitShown(activity.getString(StringResources.account_deletion_banner_title))
        assertNotNull(driver.server.store.map("account")["deletionRequestedAt"])
    }
}
