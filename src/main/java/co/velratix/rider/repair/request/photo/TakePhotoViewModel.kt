/*
 * Drives the photo step of a repair request: handleAction turns each PhotoAction into a PhotoState
 * on uiState, while upload results reach the screen as PhotoUploadEffect values on events.
 * ContinueToNextScreen starts the upload in viewModelScope and reads the stored URI, so a
 * CapturePhoto must come first; Reset drops the replayed effect and the uploading flag.
 */
package co.velratix.rider.repair.request.photo

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apollo.usecase.OkHttpImageUploader
import app.log.Logger2
import app.notifications.PhotoDataSource
import app.photos.PhotoSource
import app.upload.ImageUploader
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TakePhotoViewModel(
    internal val logger: Logger2,
    dataSource: PhotoDataSource,
    photoUploader: OkHttpImageUploader,
) : ViewModel() {

    private val dataSource: PhotoSource = dataSource
    internal val photoUploader: ImageUploader = photoUploader

    /**
     * Set only by CapturePhoto; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var capturedPhotoUri: Uri

    internal var uploadedPhoto: UploadedPhoto? = null

    internal val mutableUiState = MutableStateFlow<PhotoState>(PhotoState.CapturingPhoto())
    val uiState: StateFlow<PhotoState> = mutableUiState

    // Replays the latest effect to new collectors
    internal val mutableEvents = MutableSharedFlow<PhotoUploadEffect>(replay = 1)
    val events: SharedFlow<PhotoUploadEffect> = mutableEvents

    fun handleAction(action: PhotoAction) {
        when (action) {
            is PhotoAction.CapturePhoto -> {
                capturedPhotoUri = action.photoUri
                mutableUiState.value = PhotoState.DisplayingPhoto(photoUri = action.photoUri, uploadingPhoto = false)
            }
            // Starts a fresh capture; capturedPhotoUri keeps the previous photo until the next
            // CapturePhoto.
            PhotoAction.RetryCapturingPhoto -> mutableUiState.value = PhotoState.CapturingPhoto()
            is PhotoAction.RecordError -> logger.error(action.error)
            PhotoAction.ContinueToNextScreen -> {
                viewModelScope.launch { uploadPhotoSuspend() }
                // Reuses the stored URI so the same photo stays on screen with the uploading flag
                // set.
                mutableUiState.value = PhotoState.DisplayingPhoto(photoUri = capturedPhotoUri, uploadingPhoto = true)
            }
            PhotoAction.Reset -> {
                // drop the replayed effect so it is not delivered again
                mutableEvents.resetReplayCache()

                // show the captured photo again, no longer uploading
                if (mutableUiState.value is PhotoState.DisplayingPhoto) {
                    mutableUiState.value = PhotoState.DisplayingPhoto(
                        photoUri = capturedPhotoUri,
                        uploadingPhoto = false,
                    )
                }
            }
        }
    }

    /**
     * Pairs a local photo URI with the URL it was uploaded to.
     */
    data class UploadedPhoto(val uri: Uri, val url: String)
}
