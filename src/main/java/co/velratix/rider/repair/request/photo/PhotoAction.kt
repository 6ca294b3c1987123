/*
 * The user events TakePhotoViewModel.handleAction reacts to, from capturing or retrying a photo
 * through logging an error, uploading and resetting.
 */
package co.velratix.rider.repair.request.photo

import android.net.Uri

sealed interface PhotoAction {
    data class CapturePhoto(val photoUri: Uri) : PhotoAction
    data class RecordError(val error: Throwable) : PhotoAction
    data object RetryCapturingPhoto : PhotoAction
    data object ContinueToNextScreen : PhotoAction
    data object Reset : PhotoAction
}
