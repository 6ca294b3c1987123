package co.velratix.rider.handover.telrimex

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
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
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.photoUploader
import co.velratix.rider.concierge.testLogger
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Dispatchers
import android.os.Looper
import app.ui.SliderState
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Job 27, handing over the vehicle at a hub: the view model loads the vehicle onboarding's steps from the member API
 * stand-in (the open-gate step brings its code and call steps first), leaves the gate branch once the gate is open,
 * goes back to the code step when the rider says the gate stayed closed,
 * holds the rider at the checklist until every item is checked, and ends after the last step.
 */
@RunWith(RobolectricTestRunner::class)
class TelriMexViewModelTest {
    private val server = StubServer(0)
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        server.close()
    }

    private fun viewModel(): TelriMexViewModel {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val client = memberApiClient(server)
        val steps = TelriMexStepStore(ApolloReceiveTelriMexFlowUseCase(client), ApolloGetVehicleOnboardingUseCase(client))
        val handover = HubHandoverRepository(client, DeliveryDetailsUseCase(client), app, testLogger)
        return TelriMexViewModel(
            testLogger, ApolloScanCodeUseCase(client, testLogger), object : ErrorListener {
                override fun track(event: AnalyticsEvent) {}
            },
            steps, ZalmeDorStorage(app), steps, ContextPermissionsState(app), handover, handover, AppSettingsStore(app),
            LocalVehicleStore(app), HandoverVehicleRepository(VehicleUseCase(client)), UploadedPhotoRepository(photoUploader(client)),
            object : TicketStore {}, DeliveryChecklistUseCase(client), object : TimeProvider {}, OpenParkingGateUseCase(client), object : DropOffRepository {},
            Dispatchers.IO,
        ).also { store.put("telriMex", it) }
    }

    private fun TelriMexViewModel.title() = steps.value.currentStep.title

    /** The effects the view model emits from now on (a later collector does not get them again). */
    private fun TelriMexViewModel.effectsSeen() = CopyOnWriteArrayList<TelriMexEffect>().also { seen ->
        viewModelScope.launch(Dispatchers.Unconfined) { effects.collect { seen += it } }
    }

    @Test
    fun walksTheOnboardingStepsFromTheServer() {
        val vm = viewModel()
        val effects = vm.effectsSeen()
        vm.onAction(TelriMexEvent.Launch(HandoverType.VEHICLE_ONBOARDING))
        awaitMain { vm.title().isNotBlank() }
        assertEquals(
            listOf("Use the code", "Call us", "Find your bike", "Scan your bike", "Check your bike"),
            vm.steps.value.steps.map { it.title },
        )

        // "It's open" on the code step leaves the gate branch: its call step is skipped.
        vm.onAction(TelriMexEvent.ExitBranch)
        awaitMain { vm.title() == "Find your bike" }
        assertEquals("Find your bike", vm.title())

        // "No" to "Did the gate open?" on the gate step goes back to the gate's code step; "It's open" leaves it again.
        vm.onAction(TelriMexEvent.ProcessGateClosed)
        assertEquals("Use the code", vm.title())
        vm.onAction(TelriMexEvent.ExitBranch)
        awaitMain { vm.title() == "Find your bike" }

        vm.onAction(TelriMexEvent.NextStep)
        vm.onAction(TelriMexEvent.NextStep)
        assertEquals("Check your bike", vm.title())
        vm.onAction(TelriMexEvent.UpdateChecklistItem("lights", true))
        vm.onAction(TelriMexEvent.ContinueFromChecklist)
        assertEquals(TelriMexEffect.Dialog.Message("Something missing?"), effects.last())
        assertEquals("Check your bike", vm.title())

        vm.onAction(TelriMexEvent.UpdateChecklistItem("brakes", true))
        vm.onAction(TelriMexEvent.NextStep)
        assertEquals(TelriMexEffect.Finish, effects.last())
    }

    /** Continuing from a checked checklist that is the last step ends the flow. */
    @Test
    fun continuingFromTheLastChecklistEndsTheFlow() {
        val vm = viewModel()
        val effects = vm.effectsSeen()
        vm.onAction(TelriMexEvent.Launch(HandoverType.VEHICLE_ONBOARDING))
        awaitMain { vm.title().isNotBlank() }
        vm.onAction(TelriMexEvent.ExitBranch)
        awaitMain { vm.title() == "Find your bike" }
        vm.onAction(TelriMexEvent.NextStep)
        vm.onAction(TelriMexEvent.NextStep)
        vm.onAction(TelriMexEvent.UpdateChecklistItem("lights", true))
        vm.onAction(TelriMexEvent.UpdateChecklistItem("brakes", true))
        vm.onAction(TelriMexEvent.ContinueFromChecklist)
        assertEquals(TelriMexEffect.Finish, effects.last())
    }

    /** A video that must be watched holds its step's action back until its countdown runs out, and is kept as watched. */
    @Test
    fun holdsAMustWatchVideoUntilItsCountdownRunsOut() {
        val vm = viewModel()
        vm.onAction(TelriMexEvent.Launch(HandoverType.VEHICLE_ONBOARDING_HANDOVER))
        awaitMain { vm.actionState() == SliderState.DISABLED }
        assertEquals(SliderState.DISABLED, vm.actionState())

        vm.onAction(TelriMexEvent.StartCountDown(2000, "/articles/lock.mp4"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        awaitMain { vm.actionState() == SliderState.ENABLED }
        assertEquals(SliderState.ENABLED, vm.actionState())
        assertEquals(setOf("/articles/lock.mp4"), runBlocking { ZalmeDorStorage(RuntimeEnvironment.getApplication()).getAllZalmeDorUrls() })
    }

    /** A code the server turns down puts the step back to scanning and shows the server error. */
    @Test
    fun aRejectedCodeShowsTheServerErrorAndScansAgain() {
        @Suppress("UNCHECKED_CAST")
        val onboarding = server.store.map("onboardingFlows")["ONBOARDING"] as Map<String, List<MutableMap<String, Any?>>>
        onboarding.getValue("steps")[1]["content"] = mutableMapOf("__typename" to "TelriMexEnterQRCode")
        val vm = viewModel()
        val dialogs = CopyOnWriteArrayList<TelriMexDialogState>()
        vm.viewModelScope.launch(Dispatchers.Unconfined) { vm.navEventsFlow.collect { dialogs += it } }
        vm.onAction(TelriMexEvent.Launch(HandoverType.VEHICLE_ONBOARDING))
        awaitMain { vm.title().isNotBlank() }
        vm.onAction(TelriMexEvent.ExitBranch)
        awaitMain { vm.title() == "Find your bike" }
        vm.onAction(TelriMexEvent.NextStep)

        // The delivery is finished, so the server answers the code with an error.
        vm.onAction(TelriMexEvent.CodeReceived("DB-10042"))
        awaitMain { dialogs.isNotEmpty() }
        assertEquals(listOf(TelriMexDialogState.Idle), dialogs)
        assertEquals(TelriMexState.MainSection.ScanStatus.SCANNING, vm.scanStatus.value)
    }

    private fun TelriMexViewModel.actionState() =
        ((statusState.value as? TelriMexState.Content)?.actions as? TelriMexState.Actions.SingleButton)?.actionProperties?.state
}
