package co.velratix.rider.more.lockdiagnostics

import app.nav.InternalStrings
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.ShadowAWSMobileClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 61 from MainActivity: a member with internal access opens the diagnostics from the More tab's development
 * section; they show the member's account and the lock data of the bike as the member API holds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class, shadows = [ShadowAWSMobileClient::class], instrumentedPackages = ["com.amazonaws.mobile.client"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LockDiagnosticsFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun internalMemberSeesTheAccountAndLockDiagnostics() {
        driver.server.store.map("account")["groups"] = listOf("employees")
        val activity = driver.startSignedIn()

        driver.click(activity.getString(resources.R.string.more_title))
        driver.click(activity.getString(InternalStrings.internal_info))

        driver.awaitShown("Lock Info")
        val shown = driver.awaitShown("ILOCKIT-7F3A")
        assertTrue("shown $shown", "Lena" in shown && "lena.hoffmann@example.com" in shown)
    }
}
