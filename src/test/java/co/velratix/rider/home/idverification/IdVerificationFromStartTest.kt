package co.velratix.rider.home.idverification

import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import app.flags2.FeatureFlag
import app.resources2.StringResources
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import com.google.firebase.FirebaseOptions
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * Job 25 from the start: a new member whose identity check the member API requests signs in to the check, opens the
 * provider's link, and once the provider has verified them, the app (fetching the state again as it returns to the
 * foreground) shows the warm-up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class IdVerificationFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    /** Starts the program with [flag] on among the Remote Config flags activated on the device (in the form FirebaseRemoteConfigInitializerTest writes a fetch). */
    private fun startWithRemoteFlag(flag: FeatureFlag) {
        val activated = ApplicationLifecycleCallback { app, stage ->
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                val prefix = "frc_" + FirebaseOptions.fromResource(app)!!.applicationId + "_firebase_"
                File(app.filesDir, prefix + "activate.json").writeText(JSONObject().put("configs_key", JSONObject().put(flag.key, "true"))
                    .put("fetch_time_key", System.currentTimeMillis() - 600_000).put("abt_experiments_key", JSONArray()).toString())
            }
        }
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(activated)
        driver.start()
        ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(activated)
    }

    @Test
    fun aNewMemberOpensTheProvidersLinkAndComesBackVerifiedToTheWarmup() {
        val url = driver.server.baseUrl() + "/verify/session-1"
        driver.server.store.data["idVerificationRequest"] = mapOf(
            "__typename" to "IdVerificationRequest", "id" to "idv-1", "status" to "REQUESTED", "dismissable" to false,
            "details" to mapOf("__typename" to "StripeIdVerificationDetails", "url" to url, "verificationSessionId" to "vs-1", "ephemeralKeySecret" to "ek-1"),
        )
        driver.server.store.map("memberStatus")["state"] = "WARMUP"
        driver.server.store.delivery().putAll(mapOf("status" to "UPCOMING", "pickupWindow" to null, "station" to null))
        startWithRemoteFlag(FeatureFlag.IdVerification)
        driver.launch()
        val verify = driver.app.getString(StringResources.id_verification_verify_secondary_cta)
        val activity = driver.signIn(shows = { verify })

        // The check can't be skipped (not dismissable); verifying opens the provider's page.
        val shown = driver.awaitShown(activity.getString(StringResources.id_verification_verify_title))
        assertFalse("shown $shown", activity.getString(StringResources.general_skip) in shown)
        // The top bar's Concierge opens contact us and its More the More screen; back from each, the check is still there.
        driver.click(activity.getString(StringResources.home_overlay_concierge_button))
        driver.awaitShown(activity.getString(StringResources.contact_us_title))
        activity.onBackPressedDispatcher.onBackPressed()
        driver.awaitGone(activity.getString(StringResources.contact_us_title))
        driver.awaitShown(verify)
        driver.click(activity.getString(StringResources.more_title))
        driver.awaitShown(activity.getString(StringResources.settings_partnerships))
        activity.onBackPressedDispatcher.onBackPressed()
        driver.awaitGone(activity.getString(StringResources.settings_partnerships))
        driver.awaitShown(verify)
        driver.click(verify)
        assertEquals(url, shadowOf(activity).nextStartedActivity.dataString)

        // The provider verifies the member; back in the app, the member API's state is fetched again and the warm-up shows.
        driver.server.store.data["idVerificationRequest"] = null
        driver.controller.pause().stop()
        driver.idle(100)
        driver.controller.restart().resume()
        driver.awaitShown(activity.getString(R.string.onboarding_welcome_title, "Lena"))
        assertFalse(verify in driver.shown())
    }
}
