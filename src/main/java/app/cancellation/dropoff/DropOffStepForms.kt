package app.cancellation.dropoff

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.dropoff.DropOffPhoto
import app.dropoff.DropOffPhotoCapture
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingS
import app.help.riderColorsFromLocal
import app.repair.location.ResolvedLocation
import app.resources2.StringResources
import app.runtime.stringResource
import coil.compose.rememberAsyncImagePainter
import kotlinx.collections.immutable.ImmutableList

// The drop-off steps under the argument names the station and moped screens (app.dropoff) give them.

/** A step with a [title], a [description] and its tick ([iconContent]); a tap calls [onToggle]. */
@Composable
fun captionedToggleSection(title: String, description: String, iconContent: @Composable () -> Unit, onToggle: () -> Unit) =
    captionedToggleSection(captionText = title, bodyText = description, toggleIndicator = iconContent, onClick = onToggle)

/** The moped steps' form of [captionedToggleSection]. */
@Composable
fun ColumnScope.captionedToggleSection(title: String, message: String, contentProvider: @Composable () -> Unit, onToggle: () -> Unit) =
    captionedToggleSection(captionText = title, bodyText = message, toggleIndicator = contentProvider, onClick = onToggle)

/** A step whose body is [content] instead of a text. */
@Composable
fun collapsibleSection(title: String, content: @Composable () -> Unit, iconContent: @Composable () -> Unit, onToggle: () -> Unit) =
    collapsibleSection(captionText = title, bodyContent = content, toggleIndicator = iconContent, onClick = onToggle)

@Composable
fun ColumnScope.AccessoryList(title: String, message: String, accessoriesList: ImmutableList<AccessoryData>, onCheckedChange: (String) -> Unit) =
    AccessoryList(title = title, subtitle = message, accessories = accessoriesList, onAccessoryCheck = onCheckedChange)

/** The station screen's form of [PhotoPicker]. */
@Composable
fun ColumnScope.PhotoPicker(
    photoState: DropOffPhoto?,
    photoUriProvider: () -> DropOffPhotoCapture?,
    label: String,
    description: String,
    clickLabel: String,
    cameraPermission: String,
    cameraRequestLabel: String,
    cameraDeniedTitle: String,
    cameraDeniedDescription: String,
    photoLibraryPermission: String,
    onSetPhoto: (DropOffPhotoCapture) -> Unit,
    onRetryPhotoUpload: (DropOffPhoto) -> Unit,
    onGoToSettings: () -> Unit,
) = PhotoPicker(
    photo = photoState, photoUriProvider = photoUriProvider, title = label, message = description, cta = clickLabel,
    photoCD = cameraPermission, photoErrorCD = cameraRequestLabel, photoUploadErrorCD = cameraDeniedTitle,
    retryPhotoUploadCD = cameraDeniedDescription, retryPhotoUploadErrorCD = photoLibraryPermission,
    onSetPhoto = onSetPhoto, onRetryPhotoUpload = onRetryPhotoUpload, goToSettings = onGoToSettings,
)

/** The moped steps' form of [LocationStepScreen]. */
@Composable
fun ColumnScope.LocationStepScreen(instructionText: String, location: ResolvedLocation?, onGoToLocationPicker: () -> Unit) =
    LocationStepScreen(assets = instructionText, location = location, selectLocationFromMap = onGoToLocationPicker)

/** The drop-off intro; the checklists show the same text for every vehicle. */
@Composable
fun ColumnScope.showIntroMessage(isScooter: Boolean) = DropOffMessage(enabled = false)

/** The station's photos ([photos]: their addresses), side by side; none shows nothing. */
@Composable
fun showDropoffPhotos(photos: ImmutableList<String>) {
    if (photos.isEmpty()) return
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = SpacingMedium, vertical = SpacingM)) {
        photos.forEach { url ->
            Image(
                painter = rememberAsyncImagePainter(url),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(160.dp),
            )
            Spacer(Modifier.width(SpacingS))
        }
    }
}

/** The note that the rider answers for the vehicle until it is collected. */
@Composable
fun showResponsibilityNote(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = SpacingMedium),
        color = riderColorsFromLocal().bodyText,
        style = MaterialTheme.typography.bodySmall,
    )
    Spacer(Modifier.height(SpacingL))
}

@Composable
fun ResponsibilityNoteView(text: String) = showResponsibilityNote(text)

/** A short label: a step's caption or the chosen address. */
@Composable
fun caption(text: String, modifier: Modifier = Modifier) = textLabel(text = text, modifier = modifier)

/** The location step's tick before a place is chosen; [message] describes it. */
@Composable
fun LocatorTitleContent(message: String) =
    showCheckmark(checked = false, notDoneRes = StringResources.cancellation_dropOff_step_location_cta)

/** The tick of a chosen place inside the service area. */
@Composable
fun LocationConfirmedIcon() = showCheckmark(checked = true, doneRes = StringResources.cancellation_dropOff_step_location_added_caption)
