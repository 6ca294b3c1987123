/*
 * Lays out the station drop-off checklist as one vertical sequence in a ColumnScope: the station
 * photos, a collapsible on-site section, toggle sections for locking and the battery, an optional
 * accessory list and combination step, then a photo picker and a responsibility note, with a
 * DanceLockSlider between sections. DropOffScreen keeps no state of its own. It reads everything
 * from DropOffUIState and passes every user action out through its callback parameters.
 * StationAddress formats a station's address into a sentence, and a tap on the address part opens
 * a map search at the station's coordinates.
 */
package app.dropoff

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.MaterialTheme
import app.cancellation.dropoff.AccessoryList
import app.cancellation.dropoff.DropOffMessage
import app.cancellation.dropoff.showDropoffPhotos
import app.cancellation.dropoff.PhotoPicker
import app.cancellation.dropoff.ResponsibilityNoteView
import app.cancellation.dropoff.captionedToggleSection
import app.cancellation.dropoff.collapsibleSection
import app.graphql2.StationsQuery.Data.Station as DropOffStation
import app.help.SpacingL
import app.help.riderColorsFromLocal
import app.pages.MapUtils
import app.resources2.StringResources
import app.runtime.stringResource
import app.runtime.stringResourceWithArgs
import app.ui.DanceLockSlider
import app.ui.SpannableText
import app.ui.state.linkSubstring
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import kotlinx.collections.immutable.toImmutableList

@Composable
fun ColumnScope.DropOffScreen(
    uiState: DropOffUIState,
    photoUriProvider: () -> DropOffPhotoCapture?,
    onSetPhoto: (DropOffPhotoCapture) -> Unit,
    onRetryPhotoUpload: (DropOffPhoto) -> Unit,
    onShowCombinationLockEntry: () -> Unit,
    onToggleLockBikeToStand: () -> Unit,
    onToggleLeaveBattery: () -> Unit,
    onAccessoryCheck: (String) -> Unit,
    onToggleBeAtStation: () -> Unit,
    onGoToSettings: () -> Unit,
) {
    // The screen requires a station to be set, because the !! throws a NullPointerException if
    // uiState.dropOffStation is null.
    val dropOffStation = uiState.dropOffStation!!

    DropOffMessage(enabled = false)

    showDropoffPhotos(dropOffStation.photos.toImmutableList())

    // Tapping this section's toggle reports through onToggleBeAtStation, while BeAtStationStep
    // draws its state icon from uiState.
    collapsibleSection(
        title = stringResource(StringResources.cancellation_checklist_station_dropoff_on_spot_title),
        content = {
            AccessoryRowContent(
                station = dropOffStation,
            )
        },
        iconContent = {
            BeAtStationStep(state = uiState)
        },
        onToggle = onToggleBeAtStation,
    )

    DanceLockSlider()

    captionedToggleSection(
        title = stringResource(StringResources.cancellation_checklist_station_dropoff_lock_bike_title),
        description = stringResource(StringResources.cancellation_checklist_station_dropoff_lock_bike_description),
        iconContent = {
            LockVehicleStep(state = uiState)
        },
        onToggle = onToggleLockBikeToStand,
    )

    DanceLockSlider()

    captionedToggleSection(
        title = stringResource(StringResources.cancellation_checklist_station_dropoff_attach_battery_title),
        description = stringResource(StringResources.cancellation_checklist_station_dropoff_attach_battery_description),
        iconContent = {
            BatteryStepVerification(state = uiState)
        },
        onToggle = onToggleLeaveBattery,
    )

    // The slider sits inside the condition so that an empty accessory list leaves no extra
    // separator between the battery step and the next section.
    if (uiState.accessoriesList.isNotEmpty()) {
        DanceLockSlider()

        AccessoryList(
            title = stringResource(StringResources.cancellation_dropOff_bike_step_pouch_title),
            subtitle = stringResource(StringResources.cancellation_dropoff_bike_step_return_accessories_body_bike),
            accessories = uiState.accessoriesList,
            onAccessoryCheck = onAccessoryCheck,
        )
    }

    // This step appears only when ENTER_CHAIN_COMBINATION is among the required steps. Its toggle
    // calls onShowCombinationLockEntry, so tapping opens code entry instead of flipping a flag
    // directly.
    if (uiState.requiredSteps.contains(DropOffRequirement.ENTER_CHAIN_COMBINATION)) {
        DanceLockSlider()

        captionedToggleSection(
            title = stringResource(StringResources.cancellation_checklist_station_dropoff_combination_code_title),
            description = stringResource(StringResources.cancellation_checklist_station_dropoff_combination_code_description),
            iconContent = {
                StationCombinationCodeStep(state = uiState)
            },
            onToggle = onShowCombinationLockEntry,
        )
    }

    DanceLockSlider()

    PhotoPicker(
        photoState = uiState.dropOffPhoto,
        photoUriProvider = photoUriProvider,
        label = stringResource(StringResources.cancellation_checklist_station_dropoff_bike_photo),
        description = stringResource(StringResources.cancellation_checklist_station_dropoff_photo_description),
        clickLabel = stringResource(StringResources.cancellation_checklist_station_dropoff_photo_cta),
        cameraPermission = stringResource(StringResources.cancellation_dropOff_bike_photo_cd),
        cameraRequestLabel = stringResource(StringResources.cancellation_dropOff_bike_photo_cd_error),
        cameraDeniedTitle = stringResource(StringResources.cancellation_dropOff_bike_photo_upload_cd_error),
        cameraDeniedDescription = stringResource(StringResources.cancellation_dropOff_bike_photo_cd_retry_photo_upload),
        photoLibraryPermission = stringResource(StringResources.cancellation_dropOff_bike_photo_cd_retry_photo_upload_error),
        onSetPhoto = onSetPhoto,
        onRetryPhotoUpload = onRetryPhotoUpload,
        onGoToSettings = onGoToSettings,
    )

    DanceLockSlider()

    androidx.compose.foundation.layout.Spacer(
        spacerHeight(
            Modifier,
            SpacingL
        )
    )

    ResponsibilityNoteView(
        stringResource(StringResources.cancellation_checklist_station_dropoff_responsibility_note),
    )
}

@Composable
fun StationAddress(station: DropOffStation) {
    // If the location can't be resolved, the composable returns early and draws nothing.
    val locationZip = MapUtils.stationToLocation(station.location) ?: return

    val stationAddressRaw =
        stringResourceWithArgs(StringResources.cancellation_checklist_station_dropoff_on_spot_description, locationZip.address)
    // The address is marked inside the formatted sentence under the tag "address", styled in the
    // theme text color. The tap handler below reads the string annotations of this
    // AnnotatedString.
    val address: AnnotatedString = linkSubstring(stationAddressRaw, locationZip.address, "address", SpanStyle(riderColorsFromLocal().textColor))
    // The context and color are read here, during composition, because CompositionLocal values
    // can't be read inside the non-composable tap lambda.
    val context = LocalContext.current
    val clicked = riderColorsFromLocal().accentColor
    SpannableText(
        text = address,
        style = MaterialTheme.typography.bodySmall,
        selectionColor = clicked,
    ) { pos ->
        // Only a tap inside the annotated address opens the map
        val annotation = address.getStringAnnotations(pos, pos)
            ?.filter { it.item is String }
            ?.filter { pos in it.start..it.end }
            ?.getOrNull(0)
        // A tap on plain text has no annotation at that position, so the filtered list is empty,
        // getOrNull(0) returns null, and the tap does nothing.
        if (annotation != null) {
            val latitude = locationZip.latitude
            val longitude = locationZip.longitude
            // The search query is the raw coordinate pair, so latitude 52.52 and longitude 13.40
            // give the query 52.52,13.40.
            val gmmIntentUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=$latitude,$longitude")
            // ACTION_VIEW on the URI lets the system choose which installed app handles the map
            // search.
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

            context.startActivity(mapIntent)
        }
    }
}
