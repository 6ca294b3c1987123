package app.dropoff

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.h_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.n_2
import app.cancellation.dropoff.AccessoryList
import app.cancellation.dropoff.DropOffMessage
import app.cancellation.dropoff.LocationStepScreen
import app.cancellation.dropoff.MopedCancellationMessage
import app.cancellation.dropoff.PhotoPicker
import app.cancellation.dropoff.captionedToggleSection
import app.help.SpacingL
import app.resources2.StringResources
import app.runtime.CompositionHelpers
import app.ui.StepDivider
import com.google.android.play.core.appupdate.d_2

/**
 * Stateless: toggles and pickers report through callbacks, and checked state is read from uiState,
 * so changes appear only after uiState updates.
 */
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
    // The section content is a lambda reading uiState, so its checkmark follows the current
    // validated steps.
    captionedToggleSection(
        title = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_moped_step_accessible_title),
        message = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_moped_step_accessible_message),
        contentProvider = { PubliclyAccessibleStepContent(uiState) },
        onToggle = onTogglePubliclyAccessible,
    )
    // The accessory step and its leading divider appear together only when there are accessories,
    // so no empty section or doubled divider is drawn.
    if (uiState.accessoriesList.isNotEmpty()) {
        StepDivider()
        AccessoryList(
            title = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_bike_step_pouch_title),
            message = CompositionHelpers.stringResource(StringResources.cancellation_dropoff_bike_step_return_accessories_body_moped),
            accessoriesList = uiState.accessoriesList,
            onCheckedChange = onAccessoryCheck,
        )
    }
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
    // photoUriProvider is passed as a function, so a capture target is fetched only when the
    // picker asks for one.
    PhotoPicker(
        photo = uiState.dropOffPhoto,
        photoUriProvider = photoUriProvider,
        introTitle = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_step_photo_title),
        introMessage = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_moped_step_photo_message),
        cta = CompositionHelpers.stringResource(StringResources.cancellation_dropOff_step_photo_cta),
        hintText = n_2.y(currentComposer),
        uploadingText = n_2.z(currentComposer),
        failureText = n_2.B(currentComposer),
        successText = n_2.A(currentComposer),
        photosSettingsText = n_2.C(currentComposer),
        onPhotoUpdated = onSetPhoto,
        onRetryPhotoUpload = onRetryPhotoUpload,
        onGoToSettings = onGoToSettings,
    )
    StepDivider()
    // The shown location comes from uiState; choosing another goes through onShowAddressLocator.
    LocationStepScreen(
        instructionText = MopedCancellationMessage,
        location = uiState.location,
        onGoToLocationPicker = onShowAddressLocator,
    )
    d_2.f(h_2.g(Modifier, SpacingL), currentComposer, 0)
}
