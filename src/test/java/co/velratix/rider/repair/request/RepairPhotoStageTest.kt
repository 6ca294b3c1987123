/*
 * Drives the repair flow's view model against a local stub server under Robolectric. Two tests
 * share one StubServer and one ViewModelStore, and both are torn down after each test. The first
 * composes the repair screen with its own view model and the photo screen's view model put into
 * that store. It waits for the booking to load, feeds the photo view model a captured file,
 * switches the stage to TakePhoto and presses Continue. It then checks that the stage became
 * Comment and that the booking's photo URL ends in the one key the server received. The second
 * runs without any UI and submits a comment for the first symptom.
 */
package co.velratix.rider.repair.request

import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.help.LocalBackDispatcher
import app.repair.ui.CommentSubmitAction
import app.resources2.StringResources
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.photoUploader
import co.velratix.rider.concierge.repairViewModel
import co.velratix.rider.concierge.testLogger
import co.velratix.rider.repair.request.RepairViewState.RepairViewStage
import co.velratix.rider.repair.request.photo.PhotoAction
import co.velratix.rider.repair.request.photo.TakePhotoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.io.File

/** Job 33, request a repair (moped, in the field): the photo of the location is uploaded, becomes the booking's photo and the flow goes on to the comment. */
@RunWith(RobolectricTestRunner::class)
class RepairPhotoStageTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)
    /**
     * Holding the view models here lets close() end them through clear(), which cancels each one's
     * viewModelScope.
     */
    private val store = ViewModelStore()

    @After
    fun close() {
        // Cleared before the server closes, so no view model coroutine is left calling a closed
        // server.
        store.clear()
        server.close()
    }

    @Test
    fun locationPhotoIsUploadedAndTheFlowGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        val client = memberApiClient(server)
        val uploader = photoUploader(client)
        val model = repairViewModel(server, client, uploader)
        store.put("repair", model)
        // The photo screen's view model, where its default viewModel() looks it up.
        val photoModel = TakePhotoViewModel(testLogger, app, uploader)
        // With any other key, the screen's viewModel() would build a second TakePhotoViewModel,
        // and the capture sent to photoModel below would never reach the screen.
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + TakePhotoViewModel::class.java.canonicalName, photoModel)
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
        compose.setContent {
            CompositionLocalProvider(LocalBackDispatcher provides OnBackPressedDispatcher(), LocalViewModelStoreOwner provides owner) {
                repairScreen(ExperienceType.Emoped, {}, {}, {}, viewModel = model, onExitAndContactUs = {})
            }
        }
        compose.waitForIdle()
        awaitMain { model.state.repairBooking != null }
        assertEquals(true, model.state.repairBooking != null)
        // The photo is taken before the stage shows (Robolectric has no camera), so the stage shows it with Continue.
        val file = File(app.cacheDir, "location.jpg").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        photoModel.handleAction(PhotoAction.CapturePhoto(Uri.fromFile(file)))
        // Jumps straight to the photo stage with loading off and skips the stages before it. The
        // photo is already captured, so Continue is available at once.
        model.launchSetState(model.viewModelScope, LoadingOffState(RepairViewStage.TakePhoto))
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(StringResources.generic_continue)).performClick()

        awaitMain { model.state.repairViewStage == RepairViewStage.Comment }
        assertEquals(RepairViewStage.Comment, model.state.repairViewStage)
        // single() also fails the test unless exactly one upload reached the server.
        val key = server.uploads.keys.single()
        assertEquals(true, model.state.repairBooking!!.photoUrl!!.endsWith(key))
    }

    // A symptom's comment becomes its comment; the symptom keeps its key.
    @Test
    fun symptomCommentIsKeptOnItsSymptom() {
        val model = repairViewModel(server)
        store.put("repair", model)
        awaitMain { model.state.repairBooking != null }
        val key = model.state.repairBooking!!.symptoms.first().key
        CommentSubmitAction(model)(key, "Squeaks in the rain")
        awaitMain { model.state.repairBooking!!.symptoms.first().comment == "Squeaks in the rain" }
        // Comparing the pair checks in one assertion that the key stayed the same and that the
        // comment was stored.
        assertEquals(key to "Squeaks in the rain", model.state.repairBooking!!.symptoms.first().let { it.key to it.comment })
    }
}
