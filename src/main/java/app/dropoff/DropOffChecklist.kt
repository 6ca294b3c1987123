/*
 * Renders the station drop-off checklist as a column of sections separated by dividers: intro,
 * station photos, a be-at-station toggle, an optional accessory list, lock and key toggles, a
 * photo picker and a responsibility note. It only reads uiState and passes every user action to
 * the caller's callbacks. Checkmarks and the photo therefore change only after the caller updates
 * validatedSteps, accessoriesList or dropOffPhoto and the composable recomposes.
 */
package app.dropoff

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cancellation.dropoff.AccessoryList
import app.cancellation.dropoff.PhotoPicker
import app.cancellation.dropoff.captionedToggleSection
import app.cancellation.dropoff.showCheckmark
import app.cancellation.dropoff.showDropoffPhotos
import app.cancellation.dropoff.showIntroMessage
import app.cancellation.dropoff.showResponsibilityNote
import app.help.SpacingL
import app.pages.stationToLocation
import app.resources2.StringResources
import app.runtime.stringResource
import app.runtime.stringResourceWithArgs
import app.ui.Divider
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ColumnScope.DropOffChecklist(
    uiState: DropOffUIState,
    onToggleBeAtStation: () -> Unit,
    onToggleLocked: () -> Unit,
    onToggleKeyStored: () -> Unit,
    onAccessoryCheck: (String) -> Unit,
    photoUriProvider: () -> DropOffPhotoCapture?,
    onSetPhoto: (DropOffPhotoCapture) -> Unit,
    onRetryPhotoUpload: (DropOffPhoto) -> Unit,
    onGoToSettings: () -> Unit,
) {
    // The checklist is only shown once a drop-off station is known
    val dropOffStation = uiState.dropOffStation!!
    // The intro is fixed to its non-scooter form, which matches the moped strings used for the
    // steps below.
    showIntroMessage(
        isScooter = false
    )
    showDropoffPhotos(dropOffStation.photos.toImmutableList())
    // If stationToLocation returns null or has no address, the description is formatted with an
    // empty string instead of failing.
    val address = dropOffStation.location.stationToLocation()?.address ?: ""
    // The checkmark reflects whether BE_AT_STATION is in validatedSteps, not the toggle itself.
    // onToggleBeAtStation must lead the caller to change validatedSteps before the icon can flip.
    // The lock and key sections below work the same way with LOCK_VEHICLE and KEY_STORED.
    captionedToggleSection(
        title = stringResource(StringResources.cancellation_checklist_station_dropoff_moped_on_spot_title),
        description = stringResourceWithArgs(
            StringResources.cancellation_checklist_station_dropoff_moped_on_spot_description,
            address
        ),
        iconContent = {
            showCheckmark(
                uiState.validatedSteps.contains(DropOffRequirement.BE_AT_STATION),
                StringResources.cancellation_dropOff_moped_step_accessible_cd_done,
                StringResources.cancellation_dropOff_moped_step_accessible_cd_not_done
            )
        },
        onToggle = onToggleBeAtStation
    )
    Divider()
    // With an empty accessoriesList, for example before AccessorySubscription has produced a list,
    // the whole accessory section is left out.
    if (uiState.accessoriesList.isNotEmpty()) {
        Divider()
        AccessoryList(
            title = stringResource(StringResources.cancellation_dropOff_bike_step_pouch_title),
            subtitle = stringResource(StringResources.cancellation_dropoff_bike_step_return_accessories_body_moped),
            accessories = uiState.accessoriesList,
            onAccessoryCheck = onAccessoryCheck
        )
    }
    Divider()

    captionedToggleSection(
        title = stringResource(StringResources.cancellation_dropOff_moped_step_lock_title),
        description = stringResource(StringResources.cancellation_dropOff_moped_step_lock_message),
        iconContent = {
            showCheckmark(
                uiState.validatedSteps.contains(DropOffRequirement.LOCK_VEHICLE),
                StringResources.cancellation_dropOff_moped_step_lock_cd_done,
                StringResources.cancellation_dropOff_moped_step_lock_cd_not_done
            )
        },
        onToggle = onToggleLocked
    )
    Divider()

    captionedToggleSection(
        title = stringResource(StringResources.cancellation_dropOff_moped_step_key_title),
        description = stringResource(StringResources.cancellation_dropOff_moped_step_key_message),
        iconContent = {
            showCheckmark(
                uiState.validatedSteps.contains(DropOffRequirement.KEY_STORED),
                StringResources.cancellation_dropOff_moped_step_key_cd_done,
                StringResources.cancellation_dropOff_moped_step_key_cd_not_done
            )
        },
        onToggle = onToggleKeyStored
    )
    Divider()

    // photoUriProvider may return null. PhotoPicker shows the current uiState.dropOffPhoto,
    // reports new captures through onSetPhoto, sends upload retries through onRetryPhotoUpload,
    // and uses onGoToSettings for the settings action.
    PhotoPicker(
        photo = uiState.dropOffPhoto,
        photoUriProvider = photoUriProvider,
        title = stringResource(StringResources.cancellation_checklist_station_dropoff_moped_photo_title),
        message = stringResource(StringResources.cancellation_dropoff_moped_step_photo_message),
        cta = stringResource(StringResources.cancellation_checklist_station_dropoff_photo_cta),
        photoCD = stringResource(StringResources.cancellation_dropOff_moped_step_photo_cd),
        photoErrorCD = stringResource(StringResources.cancellation_dropOff_moped_step_photo_cd_error),
        photoUploadErrorCD = stringResource(StringResources.cancellation_dropOff_moped_step_photo_upload_cd_error),
        retryPhotoUploadCD = stringResource(StringResources.cancellation_dropOff_bike_photo_cd_retry_photo_upload),
        retryPhotoUploadErrorCD = stringResource(StringResources.cancellation_dropOff_bike_photo_cd_retry_photo_upload_error),
        onSetPhoto = onSetPhoto,
        onRetryPhotoUpload = onRetryPhotoUpload,
        goToSettings = onGoToSettings
    )
    Divider()

    // The extra spacing sets the responsibility note apart from the last divider.
    Spacer(modifier = Modifier.height(SpacingL))
    showResponsibilityNote(stringResource(StringResources.cancellation_checklist_station_dropoff_moped_responsibility_note))
}
