/*
 * Builds a Compose camera screen: the shutter saves a back-camera photo, and an optional gallery
 * picker copies a chosen image into a file the caller supplies. One remembered ImageCapture use
 * case is handed to CameraPreview and also used by the shutter's takePicture. CameraPreview
 * reports torch support into flashlightEnabled, which decides whether FlashlightToggle shows. The
 * toggle flips flashlightOn, which flows back to CameraPreview as torchEnabled.
 */
package app.camera

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.compose.ui.graphics.Shape
import androidx.core.content.ContextCompat
import java.io.File

/**
 * Shows the camera preview with gallery, shutter and flashlight controls. Both the gallery and
 * shutter paths write into the file returned by onGetFile and report a Uri to
 * onTakePictureSuccess; without a file the shutter takes no picture.
 */
@Composable
fun CameraCaptureScreen(
    modifier: Modifier = Modifier,
    viewFinderShape: Shape,
    onGetFile: () -> File?,
    onTakePictureSuccess: (Uri) -> Unit,
    onTakePictureError: (Throwable) -> Unit,
    enabled: Boolean
) {
    val context = LocalContext.current
    // Starts false, so the toggle stays hidden until CameraPreview reports that the torch is
    // supported.
    var flashlightEnabled by remember { mutableStateOf(false) }
    var flashlightOn by remember { mutableStateOf(false) }
    // Remembered so that recompositions keep the same use case that CameraPreview binds and the
    // shutter captures with.
    val imageCapture = remember { ImageCapture.Builder().build() }
    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    // Kept outside the enabled check so the launcher stays registered in the composition even
    // while the gallery button is hidden.
    val openImageFromGalleryLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.PickVisualMedia(),
            onResult = { uri ->
                if (uri != null) {
                    val file = onGetFile()
                    val inputStream = context.contentResolver.openInputStream(uri)
                    inputStream?.use {
                        // readBytes loads the whole image into memory, then writes it over any
                        // previous contents of the file.
                        file?.writeBytes(it.readBytes())
                    }
                    inputStream?.close()

                    // Reports the picked content Uri, not a Uri for the destination file.
                    onTakePictureSuccess(uri)
                }
            },
        )

    Box(modifier = modifier) {
        CameraPreview(
            modifier = Modifier.clip(viewFinderShape),
            cameraSelector = cameraSelector,
            useCase = imageCapture,
            torchEnabled = flashlightOn,
            onFlashlightAvailabilityChanged = { supported -> flashlightEnabled = supported },
        )

        // The gallery picker is only offered when enabled
        if (enabled) {
            GalleryButton(
                modifier = Modifier.align(Alignment.BottomStart).padding(horizontal = 26.dp, vertical = 32.dp),
                onClick = {
                    openImageFromGalleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                },
            )
        }

        ShutterButton(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp),
            onClick = {
                val file = onGetFile() ?: return@ShutterButton
                val outputFileOptions =
                    ImageCapture.OutputFileOptions.Builder(file).build()
                val executor = ContextCompat.getMainExecutor(context)
                imageCapture.takePicture(
                    outputFileOptions,
                    executor,
                    CaptureCallback(onTakePictureError, onTakePictureSuccess),
                )
            },
        )

        FlashlightToggle(
            active = flashlightOn,
            visible = flashlightEnabled,
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = 26.dp, bottom = 32.dp),
            onClick = { flashlightOn = !flashlightOn },
        )
    }
}
