package co.velratix.rider.handover.telrimex

import android.Manifest
import app.log.Logger2
import com.google.mlkit.common.sdkinternal.MlKitContext
import android.view.View
import android.view.ViewGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.apollo.usecase.DeliveryChecklistUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.VehicleUseCase
import app.settings.AppSettingsStore
import app.telrimex.ApolloGetVehicleOnboardingUseCase
import app.telrimex.ApolloReceiveTelriMexFlowUseCase
import app.telrimex.ApolloScanCodeUseCase
import app.telrimex.ContextPermissionsState
import app.telrimex.HandoverVehicleRepository
import app.telrimex.HubHandoverRepository
import app.telrimex.LocalVehicleStore
import app.telrimex.TelriMexStepStore
import app.telrimex.UploadedPhotoRepository
import app.telrimex.usecases.OpenParkingGateUseCase
import app.torravo.HandoverType
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.photoUploader
import co.velratix.rider.concierge.testLogger
import co.velratix.rider.wakeComposeMainDispatcher
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.DropOffRepository
import repository.TicketStore
import repository.TimeProvider
import stubs.server.StubServer
import app.zalmedor.ZalmeDorStorage

/**
 * Job 27 on screen: the hand-over screen shows the first step the member API stand-in serves, and its button
 * ("It's open" on the gate code) walks the rider on to the next step; "Open the gate" there opens the hub's gate
 * through the member API and, once the rider confirms it opened, goes on to the next step. The scan step asks for the
 * camera first (Robolectric grants none); once access is granted, its button brings the camera scanner.
 */
@RunWith(RobolectricTestRunner::class)
class TelriMexFlowTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        server.close()
    }

    @Test
    fun showsTheServersStepsAndWalksThem() {
        wakeComposeMainDispatcher()
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val client = memberApiClient(server)
        val steps = TelriMexStepStore(ApolloReceiveTelriMexFlowUseCase(client), ApolloGetVehicleOnboardingUseCase(client))
        val handover = HubHandoverRepository(client, DeliveryDetailsUseCase(client), app, testLogger)
        val model = TelriMexViewModel(
            testLogger, ApolloScanCodeUseCase(client, testLogger), object : ErrorListener {
                override fun track(event: AnalyticsEvent) {}
            },
            steps, ZalmeDorStorage(app), steps, ContextPermissionsState(app), handover, handover, AppSettingsStore(app),
            LocalVehicleStore(app), HandoverVehicleRepository(VehicleUseCase(client)), UploadedPhotoRepository(photoUploader(client)),
            object : TicketStore {}, DeliveryChecklistUseCase(client), object : TimeProvider {}, OpenParkingGateUseCase(client), object : DropOffRepository {},
            Dispatchers.IO,
        ).also { store.put("telriMex", it) }

        lateinit var root: View
        compose.setContent { root = LocalView.current.rootView; TelriMexFlow(HandoverType.VEHICLE_ONBOARDING, model, {}, {}, null, {}, {}) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Use the code")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("It's open").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Find your bike")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Open the gate").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Did the gate open?")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(listOf("gate-kreuzberg"), server.store.list("gateOpenings").map { it["accessKey"] })
        compose.onNodeWithText("Yes").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Scan your bike")).fetchSemanticsNodes().isNotEmpty() }

        // What MlKitInitProvider and CrashReportFiles set up as the app starts. Robolectric has no camera: CameraX's
        // binding (once its provider is ready) fails and is logged, and the scanner's preview still shows.
        MlKitContext.initializeIfNeeded(app)
        Logger2.LoggerHolder.instance = testLogger
        val prompt = hasText("Pickup onboarding scan cam access body")
        compose.waitUntil(10_000) { compose.onAllNodes(prompt).fetchSemanticsNodes().isNotEmpty() }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        compose.onNodeWithText("Camera permission cta").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(prompt).fetchSemanticsNodes().isEmpty() }
        compose.waitUntil(20_000) { ProcessCameraProvider.getInstance(app).isDone }
        compose.waitForIdle()
        assertTrue(root.holdsPreview())
    }

    private fun View.holdsPreview(): Boolean =
        this is PreviewView || (this is ViewGroup && (0 until childCount).any { getChildAt(it).holdsPreview() })
}
