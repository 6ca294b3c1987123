/*
 * Runs a step-by-step vehicle handover on screen. Steps for the chosen flow type are loaded from a
 * store into a StateFlow that pairs the list with a current index. UI events sent to onAction move
 * that index, record completion, check codes, run countdowns and pass confirmations to the claim
 * or onboarding repositories on the IO dispatcher. Most step moves go through goToStep,
 * advanceToNextStep or skipBranchSteps, which also clear canSkipStep. One-off outcomes leave
 * through two buffered shared flows, effects and dialog events, and navEventsFlow merges them into
 * one dialog stream. On creation the view model saves the first successfully loaded vehicle id and
 * starts a state collector in its scope.
 */
package co.velratix.rider.handover.telrimex

import analytics.CodeEnteredEvent
import analytics.CodeInputMethod
import analytics.Screen
import analytics.ScreenViewEvent
import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import claimflow.HandoverFlowType
import claimflow.VehicleDetails
import co.velratix.rider.handover.telrimex.TelriMexState.MainSection.ScanStatus
import domain.AnalyticsTracker
import domain.AppSettings
import domain.ScanCodeUseCase
import domain.VehicleRepository
import featureflags.FeatureFlags
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import network.ApiResult
import network.ScanRequest
import permissions.AndroidPermissionsState
import repository.DropOffRepository
import repository.PhotoRepository
import repository.TicketStore
import repository.TimeProvider
import repository.VehicleLookup
import steps.ClaimRepository
import app.claim.vehicle.TelriMexStep
import app.claim.vehicle.TelriMexStep.MainSection
import app.claim.vehicle.TelriMexSteps
import steps.HandoverFlowRepository
import steps.StepRepository
import steps.StepStore
import support.OnboardingOrigin
import time.Clock
import claimflow.HandoverVehicle as Vehicle
import vehiclestore.VehicleStore

/**
 * Manages the vehicle claiming and onboarding workflow.
 */
class TelriMexViewModel(
    val logger: Logger,
    private val codeScanner: ScanCodeUseCase,
    private val analytics: AnalyticsTracker,
    private val stepStore: StepStore,
    val clock: Clock,
    private val stepRepository: StepRepository,
    private val androidPermissionsState: AndroidPermissionsState,
    private val handoverFlow: HandoverFlowRepository,
    internal val claimRepository: ClaimRepository,
    private val appSettings: AppSettings,
    private val vehicleStore: VehicleStore,
    private val vehicleRepository: VehicleRepository,
    private val photoRepository: PhotoRepository,
    private val ticketStore: TicketStore,
    internal val vehicleLookup: VehicleLookup,
    private val timeProvider: TimeProvider,
    val openParkingGateUseCase: app.telrimex.usecases.OpenParkingGateUseCase,
    private val dropOffRepository: DropOffRepository,
    internal val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    // MARK: - State

    var flow: HandoverFlowType? = null
    /**
     * Set to true only when a countdown starts. Every step move sets it back to false, and the
     * countdown's onFinish fires its action only while it is still true. Leaving the step before
     * the timer ends therefore stops the automatic action.
     */
    var canSkipStep = false

    /**
     * Only one timer is held. Starting a new countdown cancels the previous one, and onCleared
     * cancels the last one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Starts with a single empty step at index 0, so reads of the list and of index 0 find an
     * element before openFlow's coroutine replaces it.
     */
    val steps = MutableStateFlow(
        TelriMexSteps(
            0,
            listOf(TelriMexStep("", "", "", null, MainSection.Empty, TelriMexStep.Footer.None, 0))
        )
    )

    // A StateFlow holding Unit; setting Unit again does not emit
    val shouldScrollToEnd = MutableStateFlow(Unit)

    /**
     * Indices of steps marked complete, appended in the order they were marked. They are positions
     * in the list as it was then, and dropPassedSteps and skipBranchSteps later renumber that list
     * from 0.
     */
    val completedSteps = MutableStateFlow<List<Int>>(emptyList())

    val isLoading = MutableStateFlow(false)

    val vehicleDetails = MutableStateFlow(VehicleDetails("", 0, 0, 0))

    val selectedChecklistItems = MutableStateFlow<List<String>>(emptyList())

    val checklistItems = MutableStateFlow<List<String>>(emptyList())

    /**
     * Whole seconds left in the current countdown, truncated. For example, durationMillis 5500
     * starts it at 5, and a tick with 1800 ms remaining shows 1.
     */
    val scanCountdownSeconds = MutableStateFlow(0)

    /**
     * Moves from SCANNING to CHECK_IN_PROGRESS when a code arrives. It then becomes SUCCESS on a
     * match or a successful scan, or goes back to SCANNING on a failed scan, a mismatch, or a move
     * to a scanning step.
     */
    val scanStatus = MutableStateFlow(ScanStatus.SCANNING)

    /**
     * Set only on a PendingContent step. It is sent as the previous code in the next ScanRequest
     * and cleared when goToStep enters a PendingContent step.
     */
    val scannedCode = MutableStateFlow<String?>(null)

    /**
     * Within this class it is written only by DismissDialog, which sets it to Dismissed.
     */
    private val _claimStatus = MutableStateFlow<TelriMexState>(TelriMexState.Idle)
    val claimStatus: StateFlow<TelriMexState> = _claimStatus

    /**
     * Effects are not replayed to new collectors; a small buffer lets tryEmit succeed. The
     * results of tryEmit are ignored throughout.
     */
    private val _effects = MutableSharedFlow<TelriMexEffect>(extraBufferCapacity = 1)
    val effects: SharedFlow<TelriMexEffect> = _effects

    // MARK: - Initialization

    init {
        // Runs off the main thread because saveCurrentVehicle suspends until the repository's flow
        // yields a Success or completes.
        viewModelScope.launch(ioDispatcher) {
            saveCurrentVehicle()
        }
    }

    // MARK: - Private Helpers

    /**
     * Waits for the first successful vehicle result and stores its id.
     */
    private suspend fun saveCurrentVehicle() {
        // Suspends until the first Success and skips every other result. If none arrives, no
        // id is saved.
        val vehicle: Vehicle = vehicleRepository.getVehicle()
            .filterIsInstance<ApiResult.Success<Vehicle>>()
            .firstOrNull()
            ?.data ?: return
        vehicleStore.saveVehicleId(vehicle.id)
    }

    /**
     * A result that is not Success puts the status back to scanning and shows the server error;
     * collectors only see successful payloads.
     */
    private suspend fun scanCode(request: ScanRequest): Flow<Any?> =
        codeScanner.scan("scanning code", request)
            .onEach {
                // onEach runs before the filter, so a failure still resets the status and emits
                // the idle dialog state even though the failure never reaches the collector.
                if (it !is ApiResult.Success) {
                    scanStatus.value = ScanStatus.SCANNING
                    dialogEvents.emit(TelriMexDialogState.Idle)
                }
            }
            .filterIsInstance<ApiResult.Success<*>>()
            .map { it.data }

    /**
     * Drops every step before the current one and restarts at index 0.
     */
    private suspend fun dropPassedSteps() {
        // The current step is kept as the new first element. For example, with 5 steps at index 2
        // the list becomes the old steps 2, 3 and 4 at index 0, so PreviousStep can no longer
        // reach the dropped steps.
        val allSteps = steps.value.steps
        steps.value = TelriMexSteps(0, allSteps.subList(steps.value.currentStepIndex, allSteps.size))
    }

    // MARK: - Public Methods

    fun checkVehicleCode(code: String, expectedCode: String, errorMessage: String) {
        // The comparison is exact and case-sensitive, so "ab12" does not match "AB12". A match
        // sets SUCCESS and drops the branch steps via skipBranchSteps(true). A mismatch returns to
        // SCANNING and emits CodeMismatch, which navEventsFlow shows as WrongCodeDialog.
        if (code.equals(expectedCode, ignoreCase = false)) {
            viewModelScope.launch(ioDispatcher) {
                scanStatus.emit(ScanStatus.SUCCESS)
                skipBranchSteps(true)
            }
        } else {
            scanStatus.value = ScanStatus.SCANNING
            _effects.tryEmit(TelriMexEffect.Dialog.CodeMismatch(errorMessage))
        }
    }

    /**
     * flow is set at once, but the steps arrive in a coroutine, so until it finishes the old list
     * stays in place. CLAIM loads the claim steps, and the two onboarding types load the
     * onboarding steps with different origins.
     */
    fun openFlow(flowType: HandoverFlowType) {
        flow = flowType
        when (flowType) {
            HandoverFlowType.CLAIM -> {
                viewModelScope.launch(ioDispatcher) {
                    steps.value = stepStore.claimSteps()
                }
            }
            HandoverFlowType.VEHICLE_ONBOARDING -> {
                viewModelScope.launch(ioDispatcher) {
                    steps.value = stepStore.onboardingSteps(OnboardingOrigin.ONBOARDING)
                }
            }
            HandoverFlowType.VEHICLE_ONBOARDING_HANDOVER -> {
                viewModelScope.launch(ioDispatcher) {
                    steps.value = stepStore.onboardingSteps(OnboardingOrigin.SUPPORT_CENTER)
                }
            }
        }
    }

    /**
     * If a later step exists it moves there; otherwise the flow finishes. For example, with 4
     * steps (lastIndex 3), index 2 goes to 3, and index 3 emits Finish, which navEventsFlow turns
     * into Hidden. Only VEHICLE_ONBOARDING_HANDOVER also completes onboarding on finish.
     */
    fun advanceToNextStep() {
        val currentStepIndex = steps.value.currentStepIndex
        if (steps.value.steps.lastIndex > currentStepIndex) {
            goToStep(currentStepIndex + 1)
        } else {
            if (flow == HandoverFlowType.VEHICLE_ONBOARDING_HANDOVER) {
                viewModelScope.launch(ioDispatcher) {
                    claimRepository.completeOnboarding()
                }
            }
            _effects.tryEmit(TelriMexEffect.Finish)
        }
        canSkipStep = false
    }

    /**
     * Handle UI actions
     */
    fun onAction(action: TelriMexEvent) {
        when (action) {
            is TelriMexEvent.Launch -> openFlow(action.flowType)
            is TelriMexEvent.Resume -> {
                // Reloads only when no flow is set yet or the list is empty. Otherwise progress is
                // kept and a scroll request is made.
                if (flow != null && steps.value.steps.isNotEmpty()) {
                    shouldScrollToEnd.value = Unit
                } else {
                    openFlow(action.flowType)
                }
            }
            is TelriMexEvent.NextStep -> advanceToNextStep()
            // Does nothing at index 0.
            TelriMexEvent.PreviousStep -> {
                val currentStepIndex = steps.value.currentStepIndex
                if (currentStepIndex > 0) {
                    canSkipStep = false
                    goToStep(currentStepIndex - 1)
                }
            }
            is TelriMexEvent.ConfirmVehicle -> {
                // Acts only when the current step is a Confirmation. The repository is picked by
                // action.flowType, not by the stored flow.
                val mainSection = steps.value.currentStep.mainSection
                if (mainSection is MainSection.Confirmation) {
                    // The snapshot is taken before any coroutine starts, so the stored list is the
                    // one at confirmation, not the one after dropPassedSteps. The three coroutines
                    // launched below have no set order among them.
                    val stepsToStore = steps.value
                    viewModelScope.launch(ioDispatcher) {
                        stepRepository.store(stepsToStore)
                    }
                    when (action.flowType) {
                        HandoverFlowType.CLAIM -> {
                            viewModelScope.launch(ioDispatcher) {
                                claimRepository.claim(mainSection)
                            }
                        }
                        HandoverFlowType.VEHICLE_ONBOARDING,
                        HandoverFlowType.VEHICLE_ONBOARDING_HANDOVER -> {
                            viewModelScope.launch(ioDispatcher) {
                                handoverFlow.onboard(mainSection)
                            }
                        }
                    }
                    viewModelScope.launch(ioDispatcher) {
                        dropPassedSteps()
                    }
                }
            }
            is TelriMexEvent.MarkStepCompleted -> {
                // Records the index in the current list. Marking the same step twice adds it
                // twice.
                completedSteps.update { it + steps.value.currentStepIndex }
                // On a video step the video now counts as watched: its countdown is over (the timer's
                // last tick leaves a second showing), its url is kept (clock), and the step's action
                // shows loading until it is, so the screen reads the url back after.
                (steps.value.currentStep.mainSection as? MainSection.VideoContent)?.let { video ->
                    scanCountdownSeconds.value = 0
                    isLoading.value = true
                    viewModelScope.launch(ioDispatcher) {
                        clock.saveZalmeDor(video.videoUrl)
                        isLoading.value = false
                    }
                }
            }
            TelriMexEvent.StepViewed -> {
                // Guards the index, so the event is ignored rather than throwing when the index is
                // out of range.
                val currentStepIndex = steps.value.currentStepIndex
                val stepList = steps.value.steps
                if (currentStepIndex in stepList.indices) {
                    val step = stepList[currentStepIndex]
                    analytics.track(ScreenViewEvent(Screen.HandoverStep(step.name)))
                }
            }
            is TelriMexEvent.CodeReceived -> {
                // An empty code is ignored entirely and sends no analytics.
                val code = action.code
                if (code.isNotEmpty()) {
                    // Only the two scanning sections report a known input method: camera for
                    // NoneContent and manual for EmptyContent.
                    val inputMethod = when (steps.value.currentStep.mainSection) {
                        is MainSection.NoneContent -> CodeInputMethod.Camera
                        is MainSection.EmptyContent -> CodeInputMethod.Manual
                        else -> CodeInputMethod.Unknown
                    }
                    analytics.track(CodeEnteredEvent(inputMethod))
                    scanStatus.value = ScanStatus.CHECK_IN_PROGRESS
                    when (val mainSection = steps.value.currentStep.mainSection) {
                        is MainSection.NoneContent, is MainSection.EmptyContent -> {
                            // Read before the launch, so the request carries the code stored at
                            // the time of the event.
                            val previousCode = scannedCode.value
                            viewModelScope.launch(ioDispatcher) {
                                scanCode(ScanRequest(code, previousCode)).collect {
                                    // Every successful emission sets SUCCESS. Results that are not
                                    // Success are handled in scanCode.
                                    scanStatus.value = ScanStatus.SUCCESS
                                }
                            }
                        }
                        is MainSection.PendingContent -> {
                            // The code is only kept here, to go out as the previous code with the
                            // next scan.
                            viewModelScope.launch(ioDispatcher) {
                                scannedCode.value = code
                            }
                        }
                        is MainSection.IdentifyQrCodeContent ->
                            checkVehicleCode(code, mainSection.expectedCode, mainSection.errorMessage)
                        is MainSection.IdentifyCodeContent ->
                            checkVehicleCode(code, mainSection.expectedCode, mainSection.errorMessage)
                        else -> Unit
                    }
                }
            }
            is TelriMexEvent.UpdateChecklistItem -> {
                // Checking appends the id and unchecking removes its first occurrence. goToStep
                // clears the selection on every step change.
                selectedChecklistItems.update { items ->
                    if (action.checked) items + action.itemId else items - action.itemId
                }
            }
            TelriMexEvent.ContinueFromChecklist -> {
                val currentStepIndex = steps.value.currentStepIndex
                val mainSection = steps.value.currentStep.mainSection
                if (mainSection is MainSection.ChecklistContent) {
                    // All checklist items must be selected before moving on
                    if (selectedChecklistItems.value.size < mainSection.items.size) {
                        // The check counts entries rather than matching ids. For example, 3 items
                        // with 2 selected shows the incomplete message and stays on the step.
                        _effects.tryEmit(TelriMexEffect.Dialog.Message(mainSection.incompleteMessage))
                        return
                    }
                }
                // Sections that are not checklists advance with no check. On the last step the
                // flow finishes.
                advanceToNextStep()
            }
            is TelriMexEvent.ShowMessage -> {
                _effects.tryEmit(TelriMexEffect.Dialog.Message(action.message))
            }
            TelriMexEvent.OpenContactUs -> {
                // navEventsFlow maps ContactUs to null, so only direct collectors of effects see
                // it.
                _effects.tryEmit(TelriMexEffect.Dialog.ContactUs)
            }
            TelriMexEvent.DismissDialog -> {
                // Sets the status to Dismissed and closes any open dialog on the dialog stream.
                _claimStatus.value = TelriMexState.Dismissed
                dialogEvents.tryEmit(TelriMexDialogState.Dialog.None)
            }
            is TelriMexEvent.SubmitItem -> {
                viewModelScope.launch(ioDispatcher) {
                    photoRepository.upload(listOf(action.item))
                }
            }
            is TelriMexEvent.StartCountDown -> {
                // Integer division truncates, so 2500 ms gives 2 seconds and the timer then runs
                // for 2000 ms. The action given with the event runs at the end unless a step move
                // has cleared canSkipStep first.
                val seconds = (action.durationMillis / 1000L).toInt()
                canSkipStep = true
                scanCountdownSeconds.value = seconds
                val onFinishAction = action.onFinishAction
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        scanCountdownSeconds.value = (millisUntilFinished / 1000L).toInt()
                    }

                    override fun onFinish() {
                        if (canSkipStep) {
                            // Re-enters onAction with the action carried by the event, exactly as
                            // if the screen had sent it.
                            onAction(onFinishAction)
                        }
                    }
                }.start()
            }
            is TelriMexEvent.ReloadFlow -> {
                viewModelScope.launch(ioDispatcher) {
                    // Reopens the same flow type and does nothing if no flow was ever opened.
                    flow?.let { openFlow(it) }
                }
            }
            TelriMexEvent.SkipStep -> advanceToNextStep()
            // Both ExitBranch and CancelBranch jump past the branch without dropping the earlier
            // steps.
            TelriMexEvent.ExitBranch -> skipBranchSteps(false)
            TelriMexEvent.CancelBranch -> skipBranchSteps(false)
            is TelriMexEvent.DisplayConfirmationDialog ->
                dialogEvents.tryEmit(TelriMexDialogState.Dialog.ConfirmationDialog(action.dialogData))
            // The gate opens, then the rider says whether it did: yes goes on, no shows the step's
            // onDeny steps, which the mapper puts before the gate step (branchStepCount of them).
            TelriMexEvent.OpenGate -> viewModelScope.launch(ioDispatcher) { openGateCoroutine() }
            TelriMexEvent.ProcessGateOpened -> advanceToNextStep()
            // For example, a gate step at index 6 with branchStepCount 2 goes back to index 4, the
            // first onDeny step.
            TelriMexEvent.ProcessGateClosed -> goToStep(steps.value.currentStepIndex - steps.value.branchStepCount)
            else -> Unit
        }
    }

    // MARK: - Step Management

    fun goToStep(index: Int) {
        // index must lie within the current list, or the lookup throws. PendingContent resets the
        // status and clears the kept code, while NoneContent only resets the status.
        val mainSection = steps.value.steps[index].mainSection
        if (mainSection is MainSection.PendingContent) {
            scanStatus.value = ScanStatus.SCANNING
            scannedCode.update { null }
        } else if (mainSection is MainSection.NoneContent) {
            scanStatus.value = ScanStatus.SCANNING
        }
        canSkipStep = false
        selectedChecklistItems.value = emptyList()
        // The index is published last, so collectors of steps see the new step after the flags and
        // selection are already reset.
        steps.value = TelriMexSteps(index, steps.value.steps)
    }

    /**
     * Moves past the steps of the current branch. When [dropCompletedSteps] is true the
     * remaining steps become the new list; otherwise the flow jumps to the step after the branch.
     */
    fun skipBranchSteps(dropCompletedSteps: Boolean) {
        // Index and count are read inside the coroutine, so they reflect the list when it runs.
        // For example, at index 3 with branchStepCount 2, dropping gives the old steps from 6 on
        // at index 0, and not dropping moves to index 6.
        canSkipStep = false
        viewModelScope.launch(ioDispatcher) {
            val currentStepIndex = steps.value.currentStepIndex
            val branchStepCount = steps.value.branchStepCount
            if (dropCompletedSteps) {
                val allSteps = steps.value.steps
                // Needs currentStepIndex + branchStepCount + 1 to be at most the list size, or
                // subList throws.
                steps.emit(
                    TelriMexSteps(0, allSteps.subList(currentStepIndex + branchStepCount + 1, allSteps.size))
                )
            } else {
                val nextIndex = currentStepIndex + branchStepCount + 1
                // Past the end, flows other than CLAIM complete onboarding, and BranchCompleted is
                // emitted, which navEventsFlow turns into Hidden. The index is left unchanged.
                if (nextIndex >= steps.value.steps.size) {
                    if (flow != HandoverFlowType.CLAIM) {
                        viewModelScope.launch(ioDispatcher) {
                            claimRepository.completeOnboarding()
                        }
                    }
                    _effects.tryEmit(TelriMexEffect.BranchCompleted)
                    return@launch
                }
                steps.emit(TelriMexSteps(nextIndex, steps.value.steps))
            }
        }
    }

    // MARK: - The names the screen (TelriMexFlow) and SubscribeStateCollector read

    val stepsState: StateFlow<TelriMexSteps> get() = steps
    val checkedItems: StateFlow<List<Int>> get() = completedSteps
    val permissionsState: AndroidPermissionsState get() = androidPermissionsState
    val selectedItems: StateFlow<List<String>> get() = selectedChecklistItems
    val countdownSeconds: MutableStateFlow<Int> get() = scanCountdownSeconds

    /** Whether the claim countdown (ClaimCountDownTimer) still runs; false stops it at its next tick. */
    var countdownActive = false
    val scrollRequests: StateFlow<Unit> get() = shouldScrollToEnd

    /** Videos of the steps already kept on the device (the media download is not in the build: none). */
    val pendingItems = MutableStateFlow<List<android.net.Uri>>(emptyList())

    /** The loading step's progress bar. */
    val loadingProgress = MutableStateFlow(app.torravo.LoadingProgress(0, 0, 0, ""))

    /** What the screen shows: the current step once the steps are loaded (SubscribeStateCollector). */
    val statusFlow = MutableStateFlow<TelriMexState>(TelriMexState.Idle)
    val statusState: StateFlow<TelriMexState> get() = statusFlow

    /** [dropPassedSteps] under the name the dismiss emission (emitDismissed) calls. */
    internal suspend fun discardPastSteps() = dropPassedSteps()

    /** Dialogs the screen opens (a step's confirmation) and closes (dismissed). */
    private val dialogEvents = MutableSharedFlow<TelriMexDialogState>(extraBufferCapacity = 1)

    /** The same dialogs, as the gate opening (OpenGateCoroutine) emits them. */
    val navEvents: MutableSharedFlow<TelriMexDialogState> get() = dialogEvents

    /** The effects as the screen handles them: a message dialog, or leaving the flow when it (or its branch) ends. */
    val navEventsFlow: Flow<TelriMexDialogState> = merge(dialogEvents, effects.mapNotNull { effect ->
        when (effect) {
            is TelriMexEffect.Dialog.CodeMismatch -> TelriMexDialogState.Dialog.WrongCodeDialog(effect.message)
            is TelriMexEffect.Dialog.Message -> TelriMexDialogState.Dialog.WrongCodeDialog(effect.message)
            // mapNotNull drops this null, so ContactUs never reaches the merged stream.
            TelriMexEffect.Dialog.ContactUs -> null
            // Both the end of the flow and the end of a branch close the dialog in the same way.
            TelriMexEffect.Finish, TelriMexEffect.BranchCompleted -> TelriMexDialogState.Hidden
        }
    })

    /**
     * Kotlin runs initializers and init blocks in declaration order, so all properties above are
     * set when this runs. It uses viewModelScope's default main dispatcher rather than
     * ioDispatcher.
     */
    init {
        viewModelScope.launch { SubscribeStateCollector(this@TelriMexViewModel).run() }
    }

    override fun onCleared() {
        // Cancels the timer so onTick and onFinish no longer run once the view model is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }
}
