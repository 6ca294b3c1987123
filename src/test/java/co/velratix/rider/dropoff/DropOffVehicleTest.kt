package co.velratix.rider.dropoff

import android.net.Uri
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.viewModelScope
import app.dropoff.DropOffPhotoCapture
import app.dropoff.DropOffRequirement
import app.dropoff.DropoffCompleteResult
import app.dropoff.OnBatteryLeftCoroutine
import app.dropoff.SetCombinationLockJob
import app.dropoff.SetLocationJob
import app.repair.location.LatLng
import app.repair.location.ResolvedLocation
import app.resources2.StringResources
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.dropOffViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.io.File

/** Job 45 through its screen: the bike drop-off shows its steps, and confirming on it ends the subscription at the member API stand-in. */
@RunWith(RobolectricTestRunner::class)
class DropOffVehicleTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)
    private val app = RuntimeEnvironment.getApplication()
    private var model: DropOffViewModel? = null

    @After
    fun close() {
        model?.viewModelScope?.cancel()
        server.close()
    }

    @Test
    fun theBikeStepsAreShownAndConfirmingEndsTheSubscription() {
        val model = dropOffViewModel(server).also { model = it }
        var completed: DropoffCompleteResult? = null
        compose.setContent {
            DropOffVehicle(ExperienceType.EbikeV2, onCloseDropOffOverlay = {}, viewModel = model, onCompleteDropoff = { completed = it })
        }
        awaitMain { !model.state.isLoading }
        compose.waitForIdle()
        // The chain-lock steps of a bike left away from a station.
        compose.onNodeWithText(app.getString(StringResources.cancellation_dropOff_bike_step_combinationLock_title)).assertExists()
        compose.onNodeWithText(app.getString(StringResources.cancellation_dropOff_bike_step_battery_title)).assertExists()
        compose.onNodeWithText(app.getString(StringResources.cancellation_dropOff_bike_step_lock_and_accessible_title)).performScrollTo().performClick()
        awaitMain { DropOffRequirement.LOCK_VEHICLE in model.state.validatedSteps }

        val photo = File.createTempFile("dropoff", ".jpg", app.cacheDir).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        model.setPhoto(DropOffPhotoCapture(photo, Uri.fromFile(photo)))
        runBlocking {
            SetCombinationLockJob(model, "4711").run()
            OnBatteryLeftCoroutine(model)
            SetLocationJob(model, ResolvedLocation("Torstraße 1", LatLng(52.53, 13.40), true)).run()
        }
        awaitMain { model.state.confirmDropoffInput != null && model.state.dropOffPhoto?.serverUrl != null }

        compose.onNodeWithText(app.getString(StringResources.dropoff_confirm)).performClick()
        awaitMain { completed != null }
        assertNotNull(completed)
        assertEquals("Torstraße 1", server.store.map("dropoff")["address"])
        assertEquals("INACTIVE", server.store.map("memberStatus")["state"])
    }
}
