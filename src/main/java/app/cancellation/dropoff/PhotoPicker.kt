package app.cancellation.dropoff

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.dropoff.DropOffPhoto
import app.dropoff.DropOffPhotoCapture
import app.dropoff.UploadStatus
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingS

/**
 * The photo step of the drop-off: [cta] opens the camera on a file from [photoUriProvider]; the
 * taken picture goes to [onSetPhoto], which uploads it. While [photo] uploads a spinner shows; an
 * uploaded photo is ticked; a failed upload offers a retry ([onRetryPhotoUpload]). When the camera
 * may not be used, [goToSettings] opens the app's settings.
 */
@Composable
fun PhotoPicker(
    photo: DropOffPhoto?,
    photoUriProvider: () -> DropOffPhotoCapture?,
    title: String,
    message: String,
    cta: String,
    photoCD: String,
    photoErrorCD: String,
    photoUploadErrorCD: String,
    retryPhotoUploadCD: String,
    retryPhotoUploadErrorCD: String,
    onSetPhoto: (DropOffPhotoCapture) -> Unit,
    onRetryPhotoUpload: (DropOffPhoto) -> Unit,
    goToSettings: () -> Unit,
) {
    var pending by remember { mutableStateOf<DropOffPhotoCapture?>(null) }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val capture = pending
        if (taken && capture != null) onSetPhoto(capture)
        pending = null
    }
    Column(Modifier.padding(horizontal = SpacingMedium, vertical = SpacingM)) {
        Caption(title)
        Spacer(Modifier.height(SpacingS))
        Subheadline(message)
        if (photo != null) when (photo.photoUploadState) {
            UploadStatus.Uploading -> CircularProgressIndicator(Modifier.semantics { contentDescription = photoCD })
            UploadStatus.Uploaded -> showCheckmark(checked = true)
            UploadStatus.Failed -> {
                Text(photoUploadErrorCD, Modifier.semantics { contentDescription = photoErrorCD })
                TextButton(
                    onClick = { onRetryPhotoUpload(photo) },
                    modifier = Modifier.semantics { contentDescription = retryPhotoUploadCD },
                ) { Text(retryPhotoUploadErrorCD) }
            }
        }
        TextButton(onClick = {
            val capture = photoUriProvider() ?: return@TextButton
            pending = capture
            try {
                camera.launch(capture.imageUri)
            } catch (e: SecurityException) {
                // The camera permission was refused: it can be granted in the app's settings.
                goToSettings()
            }
        }) { Text(cta) }
    }
}
