/*
 * Builds a DropOffViewModel against a StubServer, drives its steps the way the screens do and
 * polls its state with awaitMain, since updates land asynchronously. The field model keeps the
 * built view model so close can cancel its scope before the server shuts down. The first two tests
 * share the photo, chain-code, battery and place helper and differ in when the bike is locked. The
 * third checks the accessory list alone.
 */
package co.velratix.rider.dropoff

import android.net.Uri
import app.dropoff.DropOffPhotoCapture
import app.dropoff.DropOffRequirement
import app.dropoff.OnBatteryLeftCoroutine
import app.dropoff.SetCombinationLockJob
import app.dropoff.SetLocationJob
import app.repair.location.LatLng
import app.repair.location.ResolvedLocation
import co.velratix.rider.concierge.awaitEffect
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.dropOffViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.io.File

/** Job 45, dropping the bike off: once its steps are done (locked, chain code, battery, photo uploaded, place) confirming ends the subscription at the member API stand-in. */
@RunWith(RobolectricTestRunner::class)
class DropOffViewModelTest {
    private val server = StubServer(0)
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Null until a test builds its view model, in which case close skips the cancel.
     */
    private var model: DropOffViewModel? = null

    @After
    fun close() {
        // Cancelled first, so the model's coroutines stop before the server they call is closed.
        model?.viewModelScope?.cancel()
        server.close()
    }

    /** The photo, the chain's code, the battery and the place steps, done as their screens do them. */
    private fun doThePhotoChainCodeBatteryAndPlace(model: DropOffViewModel) {
        // A real three-byte file in the cache dir, passed both as a file and as a file Uri, gives
        // the photo step something to upload.
        val photo = File.createTempFile("dropoff", ".jpg", app.cacheDir).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        model.setPhoto(DropOffPhotoCapture(photo, Uri.fromFile(photo)))
        // The three jobs run one after another in this order, each inside the same blocking call.
        runBlocking {
            // The code is given as one string: 4711 reaches the server as 4,7,1,1, as the first
            // test checks.
            SetCombinationLockJob(model, "4711").run()
            OnBatteryLeftCoroutine(model)
            SetLocationJob(model, ResolvedLocation("Torstraße 1", LatLng(52.53, 13.40), true)).run()
        }
    }

    @Test
    fun theBikeStepsPhotoAndPlaceEndTheSubscription() {
        val model = dropOffViewModel(server).also { model = it }
        awaitMain { !model.state.isLoading }
        assertEquals(DropOffViewModel.CHAIN_LOCK_REQUIREMENTS, model.state.requiredSteps)
        // Before any step is done, the loaded state already reports 4711 as the current code.
        assertEquals("4711", model.state.currentCombinationLockCode)

        model.toggleAccessory("charger")
        awaitMain { model.state.accessoriesList.any { it.isChecked } }
        model.onToggleLocked()
        awaitMain { DropOffRequirement.LOCK_VEHICLE in model.state.validatedSteps }
        doThePhotoChainCodeBatteryAndPlace(model)
        // A non-null confirmDropoffInput is the test's sign that every required step is validated.
        awaitMain { model.state.confirmDropoffInput != null }

        model.confirmDropOff(model.state)
        assertEquals(DropOffState.DropOffCompleted, awaitEffect(model.effectFlow))
        val dropoff = server.store.map("dropoff")
        assertEquals("Torstraße 1", dropoff["address"])
        assertEquals("4,7,1,1", dropoff["lockCombination"])
        // The URL the model got back from the photo upload is the one sent with the drop-off.
        assertEquals(model.state.dropOffPhoto?.serverUrl, dropoff["photoUrl"])
        assertEquals(listOf("charger"), dropoff["checkedDropoffAccessoryKeys"])
        assertEquals("INACTIVE", server.store.map("memberStatus")["state"])
    }

    /** Locking the bike as the last step still readies the drop-off for confirming. */
    @Test
    fun lockingLastReadiesTheConfirm() {
        val model = dropOffViewModel(server).also { model = it }
        awaitMain { !model.state.isLoading }
        doThePhotoChainCodeBatteryAndPlace(model)
        // Waiting for the photo step to be validated makes locking the last step to complete.
        awaitMain { DropOffRequirement.TAKE_PHOTO in model.state.validatedSteps }
        model.onToggleLocked()
        awaitMain { model.state.confirmDropoffInput != null }
        assertEquals("Torstraße 1", model.state.confirmDropoffInput?.address)
    }

    /** Job 47, the accessories to return: the drop-off lists those of the member API, and checking one marks it. */
    @Test
    fun theAccessoriesToReturnAreListedAndChecked() {
        val model = dropOffViewModel(server).also { model = it }
        awaitMain { model.state.accessoriesList.isNotEmpty() }
        assertEquals(listOf("Charger", "Battery key", "Phone holder"), model.state.accessoriesList.map { it.title })
        // Accessories are toggled by key, not by the title shown in the list.
        model.toggleAccessory("battery-key")
        awaitMain { model.state.accessoriesList.any { it.isChecked } }
        assertEquals(listOf("battery-key"), model.state.accessoriesList.filter { it.isChecked }.map { it.key })
    }
}
