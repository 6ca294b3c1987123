/*
 * Lays out the moped drop-off checklist as a fixed column of sections: a message, toggle steps for
 * public access, lock and key, an optional accessories list, a photo picker and a location step.
 * It holds no state of its own. Every section reads from uiState and reports changes through the
 * callbacks passed in, so the caller owns updating the state. Step titles and messages use the
 * DropOffStepTexts string helper, while content descriptions use app.runtime's stringResource.
 */
package app.dropoff

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import app.cancellation.dropoff.AccessoryList
import app.cancellation.dropoff.DropOffMessage
import app.cancellation.dropoff.LocationStepScreen
import app.runtime.stringResource
import app.cancellation.dropoff.PhotoPicker
import app.cancellation.dropoff.captionedToggleSection
import app.help.SpacingL
import app.resources2.StringResources
import app.dropoff.DropOffStepTexts as CompositionHelpers
import app.ui.StepDivider
import app.cancellation.dropoff.showCheckmark

@Composable
fun ColumnScope.DropOffSteps(
    uiState: DropOffUIState,
    onTogglePubliclyAccessible: () -> Unit,
    onToggleLocked: () -> Unit,
    onToggleKeyStored: () -> Unit,
    onAccessoryCheck: (String) -> Unit,
    photoUriProvider: () -> DropOffPhotoCapture?,
    onSetPhoto: (DropOffPhotoCapture) -> Unit,
    onRetryPhotoUpload: (DropOffPhoto) -> Unit,
    onShowAddressLocator: () -> Unit,
    onGoToSettings: () -> Unit,
) {
    DropOffMessage(false)
    // Each toggle section gets its status content as a lambda over uiState and forwards taps to
    // the caller's callback without changing state here.
    captionedToggleSection(
        title = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_moped_step_accessible_title),
        message = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_moped_step_accessible_message),
        contentProvider = { PubliclyAccessibleStepContent(uiState) },
        onToggle = onTogglePubliclyAccessible,
    )
    // The accessories section and its leading divider are both skipped when the list is empty, so
    // no two dividers end up adjacent.
    if (uiState.accessoriesList.isNotEmpty()) {
        StepDivider()
        AccessoryList(
            title = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_bike_step_pouch_title),
            message = CompositionHelpers.stringResource(StringResources.cancellation_dropoff_bike_step_return_accessories_body_moped),
            accessoriesList = uiState.accessoriesList,
            onCheckedChange = onAccessoryCheck,
        )
    }
    // A divider sits before each section after the first and never after the last one.
    StepDivider()
    captionedToggleSection(
        title = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_moped_step_lock_title),
        message = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_moped_step_lock_message),
        contentProvider = { LockVehicleStepContent(uiState) },
        onToggle = onToggleLocked,
    )
    StepDivider()
    captionedToggleSection(
        title = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_moped_step_key_title),
        message = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_moped_step_key_message),
        contentProvider = { KeyStepContent(uiState) },
        onToggle = onToggleKeyStored,
    )
    StepDivider()
    // photoUriProvider may return null, as its type allows; setting a photo, retrying an upload
    // and opening settings all go back to the caller.
    PhotoPicker(
        photo = uiState.dropOffPhoto,
        photoUriProvider = photoUriProvider,
        title = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_step_photo_title),
        message = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_moped_step_photo_message),
        cta = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_step_photo_cta),
        photoCD = stringResource(StringResources.cancellation_dropOff_moped_step_photo_cd),
        photoErrorCD = stringResource(StringResources.cancellation_dropOff_moped_step_photo_cd_error),
        photoUploadErrorCD = stringResource(StringResources.cancellation_dropOff_moped_step_photo_upload_cd_error),
        retryPhotoUploadCD = stringResource(StringResources.cancellation_dropOff_bike_photo_cd_retry_photo_upload),
        retryPhotoUploadErrorCD = stringResource(StringResources.cancellation_dropOff_bike_photo_cd_retry_photo_upload_error),
        onSetPhoto = onSetPhoto,
        onRetryPhotoUpload = onRetryPhotoUpload,
        goToSettings = onGoToSettings,
    )
    StepDivider()
    // Location picking is handed to the caller through onShowAddressLocator; this step only shows
    // uiState.location.
    LocationStepScreen(
        instructionText = stringResource(StringResources.cancellation_dropOff_moped_step_location_message),
        location = uiState.location,
        onGoToLocationPicker = onShowAddressLocator,
    )
    // Adds SpacingL of empty space below the last step.
    Spacer(Modifier.height(SpacingL))
}
