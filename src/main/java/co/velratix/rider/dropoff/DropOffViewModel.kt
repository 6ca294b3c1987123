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
import app.apollo.usecase.VehicleUseCase
import app.dropoff.ConfirmDropoffInput
import app.dropoff.DropOffDependencies
import app.dropoff.DropOffPhoto
import app.dropoff.DropOffPhotoCapture
import app.dropoff.DropOffRequirement
import app.dropoff.DropOffUIState
import app.dropoff.UploadStatus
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
import app.wrap.Holder

class DropOffViewModel(
    private val logger: Logger,
    private val stationSelectionSource: DropoffSelectionUseCase,
    private val getLockCodeUseCase: GetCombinationLockCodeUseCase,
    private val uploader: ImageUploader,
    private val pelleBex: ConnectedVehicle,
    private val permissionRunner: PermissionRunner,
    private val permissionProvider: PermissionProvider,
    private val confirmDropOffUseCase: ConfirmDropOffUseCase,
    private val vehicleUseCase: VehicleUseCase,
    private val dependencies: DropOffDependencies,
    private val userUseCase: UserUseCase,
    private val feedbackStore: Holder<FeedbackStore>,
    private val statusUseCase: StatusUseCase,
    private val tracker: AnalyticsTracker,
    private val appInfo: AppInfo,
    private val accessoryList: GetDropOffAccessoryList
) : ReduxViewModel<DropOffUIState, DropOffState>(DropOffUIState.DEFAULT_STATE) {
    /**
     * Accessory keys the rider has checked; mirrored into the UI state by the collector in init.
     */
    private val checkedAccessories = MutableStateFlow<List<String>>(emptyList())
    /**
     * Accessory keys held separately from the checked ones and mirrored into pendingAccessories.
     */
    private val pendingSelection = MutableStateFlow<List<String>>(emptyList())

    /**
     * These coroutines run independently and may finish in any order; each reducer applies to the
     * latest state, so none overwrites another's field.
     */
    init {
        viewModelScope.launch {
            val experience = experienceType()
            setStateWithValidation { copy(experienceType = experience) }
        }
        viewModelScope.launch {
            checkedAccessories.collect { keys -> setStateWithValidation { copy(checkedAccessories = keys) } }
        }
        viewModelScope.launch {
            stationSelectionSource.selectedStation().collect { station ->
                setStateWithValidation { copy(station = station) }
            }
        }
        viewModelScope.launch {
            val subscribed = hasActiveSubscription()
            setStateWithValidation { copy(hasActiveSubscription = subscribed) }
        }
        viewModelScope.launch {
            pendingSelection.collect { keys -> setStateWithValidation { copy(pendingAccessories = keys) } }
        }
    }

    private suspend fun confirmDropOffWithPermissions(input: ConfirmDropoffInput) {
        // When permission is denied, confirm is never called and only the denial effect is sent.
        val result = permissionRunner.runWithPermissions(permissionProvider.requiredPermissions()) {
            confirmDropOffUseCase.confirm(
                input.rideId,
                input.vehicleId,
                input.latitude,
                input.longitude,
                input.comment,
                input.accessories,
                input.photoUrl,
                null,
                input.isLocked
            )
        }
        logger.log("Updated dropoff with result $result")
        when (result) {
            PermissionRunner.Result.Denied -> sendEffect { DropOffState.PermissionDenied }
            PermissionRunner.Result.PermanentlyDenied -> sendEffect { DropOffState.PermissionPermanentlyDenied }
            is PermissionRunner.Result.Granted -> handleDropOffResponse(result.value)
        }
    }

    private suspend fun confirmDropOff(input: ConfirmDropoffInput) {
        val response = confirmDropOffUseCase.confirm(
            input.rideId,
            input.vehicleId,
            input.latitude,
            input.longitude,
            input.comment,
            input.accessories,
            input.photoUrl,
            null,
            input.isLocked
        )
        handleDropOffResponse(response)
    }

    private suspend fun experienceType(): ExperienceType {
        // Only the first emission is used; later status updates do not change experienceType.
        val response = statusUseCase.status().first()
        // Any non-success response falls back to UNKNOWN__.
        return if (response is ApiResponse.Success) response.data.status.experienceType else ExperienceType.UNKNOWN__
    }

    private suspend fun hasActiveSubscription(): Boolean {
        val response = userUseCase.user().first()
        // False on any failed user lookup as well as when no subscription is present.
        return response is ApiResponse.Success && response.data.activeSubscription != null
    }

    private suspend fun setStateWithValidation(reducer: DropOffUIState.() -> DropOffUIState) {
        setState {
            val updated = reducer()
            // Confirm is enabled only once every required step is completed; an empty
            // requiredSteps set enables it at once. Only changes made through this function
            // recompute the flag.
            updated.copy(isConfirmEnabled = updated.completedRequirements.containsAll(updated.requiredSteps))
        }
    }

    /**
     * Returns a new state without recomputing isConfirmEnabled.
     */
    private fun toggleRequirement(state: DropOffUIState, requirement: DropOffRequirement): DropOffUIState =
        if (state.completedRequirements.contains(requirement)) {
            state.copy(completedRequirements = state.completedRequirements - requirement)
        } else {
            state.copy(completedRequirements = state.completedRequirements + requirement)
        }

    fun createPhotoCapture(): DropOffPhotoCapture? {
        val application = dependencies.application
        val file = createImageFile(application, "dropoff")
        val uri = file
            ?.let { f -> FileProvider.getUriForFile(application, "co.velratix.rider.fileprovider", f) }
        // Either a missing file or a failed uri lookup logs a warning and returns null, so callers
        // must handle a null capture.
        if (file == null || uri == null) {
            dependencies.logger.w("Could not generate Uri for image file")
            return null
        }
        return DropOffPhotoCapture(file, uri)
    }

    private suspend fun handleDropOffResponse(response: ApiResponse<DropOffMutation.Data>) {
        when (response) {
            is ApiResponse.Success -> {
                // A successful HTTP response can still carry a refused drop-off; the early return
                // skips the feedback mark, the tracking event and the completed effect.
                if (!response.data.dropOff.success) {
                    if (response.data.dropOff.errorCode == DropOffErrorCode.SUBSCRIPTION_PAST_DUE) {
                        sendEffect { DropOffState.Error.SubscriptionPastDue }
                    } else if (response.data.dropOff.errorCode == DropOffErrorCode.NOT_WITHIN_CANCELLATION_PERIOD) {
                        sendEffect { DropOffState.Error.NotWithinCancellationPeriod }
                    } else {
                        sendEffect { DropOffState.Error.Generic }
                    }
                    return
                }
                // The station is read from state when the response arrives, so a selection change
                // during the request is what gets recorded.
                val station = state.value.station
                if (station != null) {
                    feedbackStore.value.markPendingFeedback(station.id)
                }
                // The event records only whether a station was set, not which one.
                tracker.track(DropOffConfirmedEvent(station != null))
                sendEffect { DropOffState.DropOffCompleted }
            }
            is ApiResponse.Failure.Http,
            ApiResponse.Failure.Unauthorized,
            ApiResponse.Failure.Parsing -> sendEffect { DropOffState.Error.Generic }
            // Network failures get their own effect; every other failure maps to the generic
            // error.
            ApiResponse.Failure.Network -> sendEffect { DropOffState.Error.Network }
        }
    }

    fun toggleAccessory(key: String) {
        val current = checkedAccessories.value.toMutableList()
        // Toggling adds a key once or removes it, so the list never holds duplicates.
        if (current.contains(key)) current.remove(key) else current.add(key)
        checkedAccessories.value = current
    }

    fun onToggleLocked() {
        viewModelScope.launch {
            setState {
                val requirement = DropOffRequirement.LOCK_VEHICLE
                if (completedRequirements.contains(requirement)) {
                    copy(completedRequirements = completedRequirements - requirement)
                } else {
                    // The hardware lock state is read only when the step is being added;
                    // unchecking never consults the vehicle.
                    when (val lockState = pelleBex.lockState()) {
                        // The lock state can't be read here, so the step counts as done.
                        ConnectedVehicle.LockState.Unavailable.Disconnected,
                        ConnectedVehicle.LockState.Unavailable.Connecting,
                        ConnectedVehicle.LockState.Unavailable.Unsupported ->
                            copy(completedRequirements = completedRequirements + requirement)
                        is ConnectedVehicle.LockState.Connected ->
                            if (lockState.reportedLockState.lockHardwareState is LockHardwareState.Locked) {
                                copy(completedRequirements = completedRequirements + requirement)
                            } else {
                                // A vehicle that reports itself as unlocked leaves LOCK_VEHICLE
                                // incomplete and raises the error flag instead.
                                copy(showNotLockedError = true)
                            }
                    }
                }
            }
        }
    }

    fun openAppSettings(activityContext: Context) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", "co.velratix.rider", null)
        )
        activityContext.startActivity(intent)
    }

    fun setPhoto(photoCapture: DropOffPhotoCapture) {
        viewModelScope.launch {
            // The uri field stays null until the upload returns its URL; the FileProvider uri from
            // the capture is not stored here.
            val photo = DropOffPhoto(
                file = photoCapture.imageFile,
                uri = null,
                uploadStatus = UploadStatus.Uploading
            )
            tryPhotoUpload(dropOffPhoto = photo)
        }
    }

    fun tryPhotoUpload(dropOffPhoto: DropOffPhoto) {
        viewModelScope.launch {
            setStateWithValidation {
                // The status is reset to Uploading first, so a retry from a Failed photo shows
                // progress before the upload returns.
                copy(photo = dropOffPhoto.copy(uploadStatus = UploadStatus.Uploading))
            }
            val result = uploader.upload(dropOffPhoto.file)
            if (result is ImageUploader.UploadResult.Success) {
                setStateWithValidation {
                    copy(
                        photo = dropOffPhoto.copy(uri = result.url, uploadStatus = UploadStatus.Uploaded),
                        completedRequirements = completedRequirements + DropOffRequirement.TAKE_PHOTO
                    )
                }
            } else {
                setStateWithValidation {
                    copy(
                        photo = dropOffPhoto.copy(uploadStatus = UploadStatus.Failed),
                        completedRequirements = completedRequirements - DropOffRequirement.TAKE_PHOTO
                    )
                }
                sendEffect { DropOffState.Error.PhotoUploadFailed }
            }
        }
    }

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

        /**
         * Differs from CHAIN_LOCK_REQUIREMENTS only by BE_AT_STATION in place of ADD_LOCATION.
         */
        @JvmField
        val CHAIN_LOCK_STATION_REQUIREMENTS: Set<DropOffRequirement> = setOf(
            DropOffRequirement.LOCK_VEHICLE,
            DropOffRequirement.ENTER_CHAIN_COMBINATION,
            DropOffRequirement.ATTACH_BATTERY,
            DropOffRequirement.TAKE_PHOTO,
            DropOffRequirement.BE_AT_STATION
        )

        @JvmField
        val KEY_REQUIREMENTS: Set<DropOffRequirement> = setOf(
            DropOffRequirement.LOCK_VEHICLE,
            DropOffRequirement.PUBLICLY_ACCESSIBLE,
            DropOffRequirement.KEY_STORED,
            DropOffRequirement.TAKE_PHOTO,
            DropOffRequirement.ADD_LOCATION
        )

        /**
         * Unlike KEY_REQUIREMENTS, this set has no ADD_LOCATION or PUBLICLY_ACCESSIBLE step and
         * adds BE_AT_STATION.
         */
        @JvmField
        val KEY_STATION_REQUIREMENTS: Set<DropOffRequirement> = setOf(
            DropOffRequirement.BE_AT_STATION,
            DropOffRequirement.LOCK_VEHICLE,
            DropOffRequirement.KEY_STORED,
            DropOffRequirement.TAKE_PHOTO
        )
    }
}
