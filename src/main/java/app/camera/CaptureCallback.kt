/*
 * Adapts CameraX's saved-image callback to two lambdas; a save without a Uri becomes an error, so
 * onSuccess always gets a non-null Uri.
 */
package app.camera

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException

class CaptureCallback(
    val onError: (Throwable) -> Unit,
    val onSuccess: (Uri) -> Unit,
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exception: ImageCaptureException) {
        // The explicit invoke calls the property; a bare onError(exception) would resolve to this
        // override itself.
        onError.invoke(exception)
    }

    override fun onImageSaved(result: ImageCapture.OutputFileResults) {
        val savedUri = result.savedUri
        if (savedUri == null) {
            onError(IllegalStateException("Saved URI was null"))
        } else {
            onSuccess(savedUri)
        }
    }
}
