/*
 * Lays out the e-bike drop-off checklist as captioned steps inside the caller's column, with a
 * divider between each pair of steps. The step order is fixed here: lock, combination lock,
 * battery, accessories, photo and location. Each row hands its tap straight to one of the caller's
 * lambdas, and the view model that builds uiState decides what changes. The accessory step appears
 * only when uiState.accessoriesList has entries.
 */
package ebikeui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cancellation.dropoff.AccessoryList
import app.cancellation.dropoff.DropOffMessage
import app.cancellation.dropoff.LocationStepScreen
import app.cancellation.dropoff.PhotoPicker
import app.cancellation.dropoff.captionedToggleSection
import app.dropoff.BatteryStepContent
import app.dropoff.CombinationLockStepContent
import app.dropoff.DropOffPhoto
import app.dropoff.DropOffPhotoCapture
import app.dropoff.DropOffUIState
import app.dropoff.LockAndAccessibleStepContent
import app.help.SpacingL
import app.resources2.StringResources
import app.runtime.stringResource
import app.ui.StepDivider

/**
 * The e-bike's drop-off away from a station (DropOffViewModel.CHAIN_LOCK_REQUIREMENTS): lock it
 * somewhere public, enter the chain lock's code, leave the battery, hand back the accessories,
 * take a photo and say where it is. Each step only reports taps; its tick comes from [uiState].
 */
@Composable
fun ColumnScope.DropOffBikeContent(
    uiState: DropOffUIState,
    onToggleLocked: () -> Unit,
    onSetPhoto: (DropOffPhotoCapture) -> Unit,
    onRetryPhotoUpload: (DropOffPhoto) -> Unit,
    onToggleLeaveBattery: () -> Unit,
    photoUriProvider: () -> DropOffPhotoCapture?,
    onAccessoryCheck: (String) -> Unit,
    onShowCombinationLockEntry: () -> Unit,
    onShowAddressLocator: () -> Unit,
    onGoToSettings: () -> Unit,
) {
    DropOffMessage(false)
    // A tap goes to onToggleLocked. LockAndAccessibleStepContent draws the tick from uiState, so
    // the row changes only after that state changes.
    captionedToggleSection(
        stringResource(StringResources.cancellation_dropOff_bike_step_lock_and_accessible_title),
        stringResource(StringResources.cancellation_dropOff_bike_step_lock_and_accessible_message),
        toggleIndicator = { LockAndAccessibleStepContent(uiState) },
        onClick = onToggleLocked,
    )
    // Dividers sit only between steps, never before the first step or after the location step.
    StepDivider()
    // This row does not toggle anything; it opens the combination-lock entry. Its tick still comes
    // from uiState.
    captionedToggleSection(
        stringResource(StringResources.cancellation_dropOff_bike_step_combinationLock_title),
        stringResource(StringResources.cancellation_dropOff_bike_step_combinationLock_message),
        toggleIndicator = { CombinationLockStepContent(uiState) },
        onClick = onShowCombinationLockEntry,
    )
    StepDivider()
    captionedToggleSection(
        stringResource(StringResources.cancellation_dropOff_bike_step_battery_title),
        stringResource(StringResources.cancellation_dropOff_bike_step_battery_message),
        toggleIndicator = { BatteryStepContent(uiState) },
        onClick = onToggleLeaveBattery,
    )
    // The divider is inside the check, so an empty accessory list does not leave two dividers in a
    // row between the battery and photo steps.
    if (uiState.accessoriesList.isNotEmpty()) {
        StepDivider()
        // onAccessoryCheck gets a string for the tapped accessory. The caller decides what that
        // marks in uiState.accessoriesList.
        AccessoryList(
            title = stringResource(StringResources.cancellation_dropOff_bike_step_pouch_title),
            subtitle = stringResource(StringResources.cancellation_dropoff_bike_step_return_accessories_body_bike),
            accessories = uiState.accessoriesList,
            onAccessoryCheck = onAccessoryCheck,
        )
    }
    StepDivider()
    // The picker shows uiState.dropOffPhoto and reports through onSetPhoto, onRetryPhotoUpload and
    // onGoToSettings. photoUriProvider may return null.
    PhotoPicker(
        photo = uiState.dropOffPhoto,
        photoUriProvider = photoUriProvider,
        title = stringResource(StringResources.cancellation_dropOff_step_photo_title),
        message = stringResource(StringResources.cancellation_dropOff_bike_step_photo_message),
        cta = stringResource(StringResources.cancellation_dropOff_step_photo_cta),
        photoCD = stringResource(StringResources.cancellation_dropOff_step_photo_added_caption),
        photoErrorCD = stringResource(StringResources.dropoff_confirm_image_upload_failed),
        photoUploadErrorCD = stringResource(StringResources.dropoff_confirm_image_upload_failed),
        retryPhotoUploadCD = stringResource(StringResources.cancellation_dropOff_step_photo_cta),
        retryPhotoUploadErrorCD = stringResource(StringResources.cancellation_dropOff_step_photo_cta),
        onSetPhoto = onSetPhoto,
        onRetryPhotoUpload = onRetryPhotoUpload,
        goToSettings = onGoToSettings,
    )
    StepDivider()
    // The location step shows uiState.location and opens the address locator when tapped.
    LocationStepScreen(stringResource(StringResources.cancellation_dropOff_bike_step_location_message), uiState.location, onShowAddressLocator)
    // Leaves SpacingL of room below the last step.
    Spacer(Modifier.height(SpacingL))
}
