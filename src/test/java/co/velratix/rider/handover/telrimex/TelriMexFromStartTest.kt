package co.velratix.rider.handover.telrimex

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 27 from the start: the member whose bike waits at the hub says so on the warm-up ("I am at the pickup point")
 * and walks the claim steps the member API serves: the gate's code step, then the hub's gate opens through the member
 * API, then the bike's code is to be scanned, which asks for the camera; once granted, the scanner's preview shows.
 * Robolectric's camera delivers no frames, so no code is read and the claim itself (telriMex) is not reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TelriMexFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun aMemberAtTheHubOpensTheGateAndComesToTheScanner() {
        val store = driver.server.store
        store.map("memberStatus")["state"] = "WARMUP"
        store.delivery()["status"] = "AWAITING_CUSTOMER_CONFIRMATION"
        // The hub's claim steps: find the bike behind the gate, scan it, check it.
        store.data["telriMexFlow"] = store.map("onboardingFlows")["ONBOARDING"]
        val app = driver.start()
        // What ML Kit's init provider (in the manifest) sets up before the application starts.
        MlKitContext.initializeIfNeeded(app)
        driver.launch()
        val activity = driver.signIn(shows = { it.getString(R.string.onboarding_i_am_at_pickuppoint) })
        driver.click(activity.getString(R.string.onboarding_i_am_at_pickuppoint))

        driver.click("It's open")
        driver.click("Open the gate")
        driver.awaitShown("Did the gate open?")
        assertEquals(listOf("gate-kreuzberg"), store.list("gateOpenings").map { it["accessKey"] })
        driver.click("Yes")

        // The scan asks for the camera first; once access is granted, the scanner's preview shows.
        driver.awaitShown("Scan your bike")
        val prompt = activity.getString(R.string.pickup_onboarding_scan_cam_access_body)
        driver.awaitShown(prompt)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        driver.click(activity.getString(R.string.camera_permission_cta))
        assertTrue(driver.awaitThat { ProcessCameraProvider.getInstance(app).isDone && prompt !in driver.shown() })
        driver.idle(500)
        assertTrue(activity.window.decorView.holdsPreview())
        assertEquals("AWAITING_CUSTOMER_CONFIRMATION", store.delivery()["status"])
    }

    private fun View.holdsPreview(): Boolean =
        this is PreviewView || (this is ViewGroup && (0 until childCount).any { getChildAt(it).holdsPreview() })
}
