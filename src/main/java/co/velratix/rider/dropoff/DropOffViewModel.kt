/*
 * Drives the drop-off screen by folding several sources into one DropOffUIState: member status,
 * subscription, the manually selected station, and the checked and pending accessories. It also
 * records which required steps the rider has validated, uploads the drop-off photo, checks the
 * vehicle lock, and sends the confirmation behind a permission check. Every state change goes
 * through setStateWithValidation, which runs the accessory reducer and then recomputes
 * isConfirmEnabled from the validated and required steps. One-time outcomes such as errors,
 * permission denials and completion leave through the effect flow as DropOffState values and do
 * not enter the UI state.
 */
package co.velratix.rider.dropoff

import app.dropoff2.GetDropOffAccessoryList
import app.analytics.events.DropOffConfirmedEvent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import co.velratix.rider.usecase.lock.LockHardwareState
import config.AppInfo
import app.flow.ApiResponse
import app.flow.ReduxViewModel
import domain.AnalyticsTracker
import app.apollo.usecase.ConfirmDropOffUseCase
import app.apollo.usecase.GetCombinationLockCodeUseCase
import domain.ImageUploader
import domain.StatusUseCase
import domain.UserUseCase
import domain.status
import app.apollo.usecase.VehicleUseCase
import app.dropoff.ConfirmDropoffInput
import app.dropoff.DropOffDependencies
import app.dropoff.DropOffPhoto
import app.dropoff.DropOffPhotoCapture
import app.dropoff.DropOffRequirement
import app.dropoff.DropOffUIState
import app.dropoff.UploadStatus
import app.dropoff.loadInitialState
import feedback.FeedbackStore
import graphql.DropOffMutation
import images.createImageFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger
import permissions.PermissionProvider
import permissions.PermissionRunner
import schema.DropOffErrorCode
import app.api.ExperienceType
import app.apollo.usecase.DropoffSelectionUseCase
import vehicle.ConnectedVehicle
import app.feedback.markPendingFeedback

/**
 * The UI state starts as DropOffUIState.DEFAULT_STATE, and each init coroutine then fills in its
 * own fields as its source answers.
 */
class DropOffViewModel(
    private val logger: Logger,
    internal val stationSelectionSource: DropoffSelectionUseCase,
    internal val getLockCodeUseCase: GetCombinationLockCodeUseCase,
    private val uploader: ImageUploader,
    private val pelleBex: ConnectedVehicle,
    private val permissionRunner: PermissionRunner,
    private val permissionProvider: PermissionProvider,
    private val confirmDropOffUseCase: app.apollo.usecase.ConfirmDropOffRepository,
    private val vehicleUseCase: VehicleUseCase,
    private val dependencies: DropOffDependencies,
    private val userUseCase: UserUseCase,
    private val feedbackStore: Lazy<FeedbackStore>,
    private val statusUseCase: StatusUseCase,
    private val tracker: AnalyticsTracker,
    private val appInfo: AppInfo,
    private val accessoryList: GetDropOffAccessoryList
) : ReduxViewModel<DropOffUIState, DropOffState>(DropOffUIState.DEFAULT_STATE) {
    /**
     * Holds the keys the rider has checked. Only toggleAccessory writes it, and init copies each
     * value into the UI state's checkedAccessories.
     */
    internal val checkedAccessories = MutableStateFlow<List<String>>(emptyList())
    /**
     * Starts empty, and the collector in init mirrors every value into pendingAccessories of the
     * UI state.
     */
    private val pendingSelection = MutableStateFlow<List<String>>(emptyList())

    /** The accessories to hand back with the vehicle (FetchAccessoriesCoroutine loads them). */
    internal val accessories = MutableStateFlow<List<app.dropoff2.DropOffAccessory>>(emptyList())

    /**
     * These coroutines run independently, so they may finish in any order. Each writes only its
     * own field through setStateWithValidation, so isConfirmEnabled is recomputed after every one
     * of them.
     */
    init {
        viewModelScope.launch {
            val experience = experienceType()
            setStateWithValidation { copy(experienceType = experience) }
        }
        viewModelScope.launch {
            // Collecting a StateFlow never completes, so this coroutine lasts as long as
            // viewModelScope. It also receives the current value at once, which starts as the
            // empty list.
            checkedAccessories.collect { keys -> setStateWithValidation { copy(checkedAccessories = keys) } }
        }
        viewModelScope.launch {
            // Only the first station of a data response is kept. An error response or an empty
            // station list sets dropOffStation to null, because the safe cast or firstOrNull
            // yields null.
            stationSelectionSource.observeManualSelection(app.api.StationAction.DROPOFF).collect { response ->
                setStateWithValidation { copy(dropOffStation = (response as? ApiResponse.ApiResponseWithData)?.data?.stations?.firstOrNull()) }
            }
        }
        viewModelScope.launch {
            val subscribed = hasActiveSubscription()
            setStateWithValidation { copy(hasActiveSubscription = subscribed) }
        }
        // The lock code and the steps this vehicle and station need (app.dropoff.DropOffInitCoroutine).
        // The accessories to hand back, and the list the screen shows with the checked ones.
        viewModelScope.launch { app.dropoff.FetchAccessoriesCoroutine(this@DropOffViewModel).run() }
        viewModelScope.launch { app.dropoff.AccessorySubscription(this@DropOffViewModel).run() }
        viewModelScope.launch { loadInitialState() }
        viewModelScope.launch {
            pendingSelection.collect { keys -> setStateWithValidation { copy(pendingAccessories = keys) } }
        }
    }

    /** Sends a one-time effect (an error or the completed drop-off) to the screen. */
    private fun sendEffect(effect: () -> DropOffState) = postEffect(effect)

    /**
     * Requests the provider's permissions and runs the mutation only inside the granted block.
     * Denied and permanently denied results become effects, and a granted result carries the
     * mutation response on to handleDropOffResponse.
     */
    private suspend fun confirmDropOffWithPermissions(input: ConfirmDropoffInput) {
        val result = permissionRunner.runWithPermissions(permissionProvider.requiredPermissions()) {
            confirmDropOffUseCase.confirmDropOff(
                input.stationId,
                input.address,
                input.latitude,
                input.longitude,
                input.photoUrl,
                input.checkedDropoffAccessoryKeys,
                input.lockCombination,
                null,
                input.dryRun
            )
        }
        // For a granted result this also logs the wrapped mutation response.
        logger.info("Updated dropoff with result $result")
        when (result) {
            PermissionRunner.Result.Denied -> sendEffect { DropOffState.PermissionDenied }
            PermissionRunner.Result.PermanentlyDenied -> sendEffect { DropOffState.PermissionPermanentlyDenied }
            is PermissionRunner.Result.Granted -> handleDropOffResponse(result.value)
        }
    }

    /**
     * Sends the same mutation with no permission gate and hands the response straight to
     * handleDropOffResponse.
     */
    private suspend fun confirmDropOff(input: ConfirmDropoffInput) {
        val response = confirmDropOffUseCase.confirmDropOff(
            input.stationId,
            input.address,
            input.latitude,
            input.longitude,
            input.photoUrl,
            input.checkedDropoffAccessoryKeys,
            input.lockCombination,
            null,
            input.dryRun
        )
        handleDropOffResponse(response)
    }

    internal suspend fun experienceType(): ExperienceType {
        val response = statusUseCase.status().first()
        // Only the first emission is read. Any error response gives ExperienceType.UNKNOWN__.
        return if (response is ApiResponse.ApiResponseWithData) response.data.memberStatus.experienceType else ExperienceType.UNKNOWN__
    }

    private suspend fun hasActiveSubscription(): Boolean {
        val response = userUseCase.status().first()
        // Any error response counts as no subscription, and every member state other than INACTIVE
        // counts as active.
        return response is ApiResponse.ApiResponseWithData && response.data.memberStatus.state != app.api.CustomerState.INACTIVE
    }

    /**
     * Applies the caller's reducer through CheckedAccessoriesStateReducer, then derives
     * isConfirmEnabled from the result, so no caller has to set that flag itself.
     */
    internal suspend fun setStateWithValidation(reducer: DropOffUIState.() -> DropOffUIState) {
        setState {
            val updated = app.dropoff.CheckedAccessoriesStateReducer({ state -> state.reducer() }, this@DropOffViewModel)(it)
            // For example, with KEY_STATION_REQUIREMENTS (four steps) and three of them validated,
            // the flag is false, and validating TAKE_PHOTO turns it true. An empty requiredSteps
            // set always gives true, because containsAll of an empty set is true.
            updated.copy(isConfirmEnabled = updated.validatedSteps.containsAll(updated.requiredSteps))
        }
    }

    /**
     * Removes the requirement if it is already validated and adds it otherwise, so calling this
     * twice restores the original set.
     */
    private fun toggleRequirement(state: DropOffUIState, requirement: DropOffRequirement): DropOffUIState =
        if (state.validatedSteps.contains(requirement)) {
            state.copy(validatedSteps = state.validatedSteps - requirement)
        } else {
            state.copy(validatedSteps = state.validatedSteps + requirement)
        }

    /**
     * Returns null when the image file can't be created or no Uri is produced, and logs a warning.
     * Otherwise the capture pairs the file with its content Uri for the camera.
     */
    fun createPhotoCapture(): DropOffPhotoCapture? {
        val application = dependencies.application
        val file = createImageFile(application, "dropoff")
        val uri = file
            ?.let { f -> FileProvider.getUriForFile(application, "co.velratix.rider.fileprovider", f) }
        if (file == null || uri == null) {
            dependencies.logger.warn(null, "Could not generate Uri for image file")
            return null
        }
        return DropOffPhotoCapture(file, uri)
    }

    /**
     * Turns the mutation response into exactly one effect.
     */
    private suspend fun handleDropOffResponse(response: ApiResponse<app.graphql2.CancellationDropoffMutation.Data>) {
        when (response) {
            is ApiResponse.ApiResponseWithData -> {
                // A data response can still report failure. Two error codes get their own effects
                // and every other code becomes Generic. The return skips the feedback mark and the
                // analytics event.
                if (!response.data.cancellationDropoff.success) {
                    if (response.data.cancellationDropoff.error == DropOffErrorCode.SUBSCRIPTION_PAST_DUE) {
                        sendEffect { DropOffState.Error.SubscriptionPastDue }
                    } else if (response.data.cancellationDropoff.error == DropOffErrorCode.NOT_WITHIN_CANCELLATION_PERIOD) {
                        sendEffect { DropOffState.Error.NotWithinCancellationPeriod }
                    } else {
                        sendEffect { DropOffState.Error.Generic }
                    }
                    return
                }
                // The station comes from the current state when the response arrives, not from the
                // input that was sent. Pending feedback is marked only when a station is set, and
                // the event records whether one was.
                val station = stateFlow.value.dropOffStation
                if (station != null) {
                    feedbackStore.value.markPendingFeedback(station.id)
                }
                tracker.track(DropOffConfirmedEvent(station != null))
                sendEffect { DropOffState.DropOffCompleted }
            }
            is ApiResponse.ErrorResponse.ApplicationErrorResponse,
            ApiResponse.ErrorResponse.ServerErrorResponse,
            ApiResponse.ErrorResponse.UnknownErrorResponse -> sendEffect { DropOffState.Error.Generic }
            ApiResponse.ErrorResponse.NetworkErrorResponse -> sendEffect { DropOffState.Error.Network }
        }
    }

    /**
     * Confirms the drop-off the screen shows, with the input the state built once every required
     * step was done (station or location, uploaded photo, accessories, lock code).
     */
    fun confirmDropOff(state: DropOffUIState) {
        // Without a built input nothing is sent and no effect is posted.
        val input = state.confirmDropoffInput ?: return
        viewModelScope.launch { confirmDropOffWithPermissions(input) }
    }

    internal suspend fun getDropOffAccessories(fetchPolicy: cache.FetchPolicy) = accessoryList(fetchPolicy)

    internal fun logError(error: Throwable) = logger.error(error)

    /** The state with [requirement] marked done, whatever it was (the step toggles of the screen). */
    internal fun markRequirementValidated(state: DropOffUIState, requirement: DropOffRequirement): DropOffUIState =
        state.copy(validatedSteps = state.validatedSteps + requirement)

    /**
     * Builds a new list instead of mutating the current one, so the StateFlow sees a changed value
     * and emits it. Toggling "a" on ["a", "b"] gives ["b"], and toggling it again gives ["b",
     * "a"]. A key is added only when it is absent, so this path never stores duplicates.
     */
    fun toggleAccessory(key: String) {
        val current = checkedAccessories.value.toMutableList()
        if (current.contains(key)) current.remove(key) else current.add(key)
        checkedAccessories.value = current
    }

    /**
     * Un-validating the step never reads the lock. Validating it reads pelleBex.lockState() inside
     * the reducer, so the read happens while the state is being updated.
     */
    fun onToggleLocked() {
        viewModelScope.launch {
            setStateWithValidation { run {
                val requirement = DropOffRequirement.LOCK_VEHICLE
                if (validatedSteps.contains(requirement)) {
                    copy(validatedSteps = validatedSteps - requirement)
                } else {
                    when (val lockState = pelleBex.lockState()) {
                        // The lock state can't be read here, so the step counts as done.
                        ConnectedVehicle.LockState.Unavailable.Disconnected,
                        ConnectedVehicle.LockState.Unavailable.Connecting,
                        ConnectedVehicle.LockState.Unavailable.Unsupported ->
                            copy(validatedSteps = validatedSteps + requirement)
                        is ConnectedVehicle.LockState.Connected ->
                            if (lockState.reportedLockState.lockHardwareState is LockHardwareState.Locked) {
                                // Only a connected vehicle whose reported hardware state is Locked
                                // validates the step.
                                copy(validatedSteps = validatedSteps + requirement)
                            } else {
                                // An unlocked vehicle leaves the step unvalidated and raises
                                // showNotLockedError instead.
                                copy(showNotLockedError = true)
                            }
                    }
                }
            } }
        }
    }

    /**
     * Opens the system details page for the fixed package name passed here, not for the context's
     * own package.
     */
    fun openAppSettings(activityContext: Context) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", "co.velratix.rider", null)
        )
        activityContext.startActivity(intent)
    }

    /**
     * The new photo has no server URL yet. tryPhotoUpload starts its own coroutine, so this launch
     * ends as soon as it hands the photo over.
     */
    fun setPhoto(photoCapture: DropOffPhotoCapture) {
        viewModelScope.launch {
            val photo = DropOffPhoto(
                imageFile = photoCapture.imageFile,
                serverUrl = null,
                photoUploadState = UploadStatus.Uploading
            )
            tryPhotoUpload(dropOffPhoto = photo)
        }
    }

    /**
     * The state is first set to Uploading so the screen shows progress during the upload. The
     * later copies start from the photo passed in, not from the photo in the state, so retrying an
     * older photo replaces the current one.
     */
    fun tryPhotoUpload(dropOffPhoto: DropOffPhoto) {
        viewModelScope.launch {
            setStateWithValidation {
                copy(dropOffPhoto = dropOffPhoto.copy(photoUploadState = UploadStatus.Uploading))
            }
            val result = uploader.uploadFile(dropOffPhoto.imageFile)
            // A successful upload stores the returned URL and validates TAKE_PHOTO, which can
            // enable confirm.
            if (result is app.analytics3.UploadState.UploadResult.Success) {
                setStateWithValidation {
                    copy(
                        dropOffPhoto = dropOffPhoto.copy(serverUrl = result.newImageUrl, photoUploadState = UploadStatus.Uploaded),
                        validatedSteps = validatedSteps + DropOffRequirement.TAKE_PHOTO
                    )
                }
            } else {
                // Any other result marks the photo Failed and removes TAKE_PHOTO, so confirm turns
                // off again even if an earlier upload had succeeded.
                setStateWithValidation {
                    copy(
                        dropOffPhoto = dropOffPhoto.copy(photoUploadState = UploadStatus.Failed),
                        validatedSteps = validatedSteps - DropOffRequirement.TAKE_PHOTO
                    )
                }
                sendEffect { DropOffState.Error.PhotoUploadFailed }
            }
        }
    }

    // The members DropOffVehicle and its step callbacks (DropOffTrigger*, PhotoCaptureHandler* ...)
    // call, over the logic above.
    /** The one-time effects for the screen: an error to show or the completed drop-off. */
    val events: kotlinx.coroutines.flow.Flow<DropOffState> get() = effectFlow

    /** The current state, read by the step callbacks. */
    val dropOffState: DropOffUIState get() = state

    /**
     * Gives the same value as dropOffState.
     */
    fun getState(): DropOffUIState = state

    /** Applies [reducer] in [scope], e.g. the reset when the lock overlay is dismissed. */
    fun setState(scope: kotlinx.coroutines.CoroutineScope, reducer: (DropOffUIState) -> DropOffUIState) =
        launchSetState(scope, reducer)

    /** The lock step: marks the vehicle locked (or unmarks it). */
    fun toggleLocked() = onToggleLocked()

    /**
     * Has the same effect as onPhotoTaken.
     */
    fun onPhotoCapture(photoCapture: DropOffPhotoCapture) = setPhoto(photoCapture)

    /** Retries the upload of a photo whose upload failed. */
    fun onDropOffPhoto(dropOffPhoto: DropOffPhoto) = tryPhotoUpload(dropOffPhoto)

    /** Checks or unchecks the accessory with [key]. */
    fun selectKey(key: String) = toggleAccessory(key)

    /**
     * Opens the system settings page, the same page openSettings opens.
     */
    fun runWithContext(context: Context) = openAppSettings(context)

    /**
     * The new value is the negation of isDryRun as read when this is called, not when the job
     * runs.
     */
    fun toggleDryRun() {
        viewModelScope.launch { app.dropoff.SetDryRunJob(this@DropOffViewModel, !state.isDryRun).run() }
    }

    /** The lock step of the bike's list. */
    fun onLockClicked() = onToggleLocked()

    fun onPhotoTaken(photoCapture: DropOffPhotoCapture) = setPhoto(photoCapture)

    /** Tries the upload of a photo again. */
    fun onRetakePhoto(dropOffPhoto: DropOffPhoto) = tryPhotoUpload(dropOffPhoto)

    /** Opens the app's system settings (to grant the camera or location permission). */
    fun openSettings(activityContext: Context) = openAppSettings(activityContext)

    /** The chain combination the rider entered on the lock sheet. */
    suspend fun submitCombination(combination: String) = app.dropoff.SetCombinationLockJob(this, combination).run()

    /**
     * Holds the step sets for the chain-lock and key flows. The station variants swap ADD_LOCATION
     * for BE_AT_STATION.
     */
    companion object {
        // Drop-off steps for the different flows.
        @JvmField
        val CHAIN_LOCK_REQUIREMENTS: Set<DropOffRequirement> = setOf(
            DropOffRequirement.LOCK_VEHICLE,
            DropOffRequirement.ENTER_CHAIN_COMBINATION,
            DropOffRequirement.ATTACH_BATTERY,
            DropOffRequirement.TAKE_PHOTO,
            DropOffRequirement.ADD_LOCATION
        )

        // Matches CHAIN_LOCK_REQUIREMENTS except that BE_AT_STATION replaces ADD_LOCATION.
        @JvmField
        val CHAIN_LOCK_STATION_REQUIREMENTS: Set<DropOffRequirement> = setOf(
            DropOffRequirement.LOCK_VEHICLE,
            DropOffRequirement.ENTER_CHAIN_COMBINATION,
            DropOffRequirement.ATTACH_BATTERY,
            DropOffRequirement.TAKE_PHOTO,
            DropOffRequirement.BE_AT_STATION
        )

        // Replaces the chain steps (combination and battery) with PUBLICLY_ACCESSIBLE and
        // KEY_STORED.
        @JvmField
        val KEY_REQUIREMENTS: Set<DropOffRequirement> = setOf(
            DropOffRequirement.LOCK_VEHICLE,
            DropOffRequirement.PUBLICLY_ACCESSIBLE,
            DropOffRequirement.KEY_STORED,
            DropOffRequirement.TAKE_PHOTO,
            DropOffRequirement.ADD_LOCATION
        )

        // Has four steps, because the station flow drops PUBLICLY_ACCESSIBLE and ADD_LOCATION from
        // the key set and adds BE_AT_STATION.
        @JvmField
        val KEY_STATION_REQUIREMENTS: Set<DropOffRequirement> = setOf(
            DropOffRequirement.BE_AT_STATION,
            DropOffRequirement.LOCK_VEHICLE,
            DropOffRequirement.KEY_STORED,
            DropOffRequirement.TAKE_PHOTO
        )
    }
}
