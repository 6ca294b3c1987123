package co.velratix.rider.repair.request.photo

import kotlinx.coroutines.withContext
import repair.photo.PhotoRequestException
import app.analytics3.UploadState.UploadResult
import java.io.File

internal suspend fun TakePhotoViewModel.uploadPhotoSuspend() {
  val uploadedPhoto = this@uploadPhotoSuspend.uploadedPhoto
  // A null uploadedPhoto never matches, so the first capture of a session always uploads.
  if (uploadedPhoto?.uri == this@uploadPhotoSuspend.capturedPhotoUri) {
    // If we've already uploaded this photo, immediately return the URL to
    // consumers of the VIEWMODEL, which avoids us having to re-upload.
    mutableEvents.emit(PhotoUploadEffect.SavePhotoUrl(uploadedPhoto.url))
  } else {
    // We haven't already uploaded this photo so upload it.
    val file = File(this@uploadPhotoSuspend.capturedPhotoUri.path!!)
    // Any result other than Success or Failure emits nothing and leaves the UI state unchanged.
    when (
      val uploadResult = withContext(photoUploader.scope) { photoUploader.uploadFile(file = file) }
    ) {
      is UploadResult.Success -> {
        // Save reference to uploaded photo's URI and URL to prevent future re-uploads
        // against the same photo.
        this@uploadPhotoSuspend.uploadedPhoto =
          TakePhotoViewModel.UploadedPhoto(
            uri = capturedPhotoUri,
            url = uploadResult.newImageUrl,
          )
        mutableEvents.emit(PhotoUploadEffect.SavePhotoUrl(uploadResult.newImageUrl))
      }
      is UploadResult.Failure -> {
        // uploadedPhoto is left as it was, so retrying re-uploads this same file.
        logger.error(
          PhotoRequestException(
            message = "Failed to upload photo ${capturedPhotoUri.path}",
          ),
        )
        // Notify the UI that there was an error uploading the photo.
        mutableEvents.emit(PhotoUploadEffect.DisplayPhotoUploadError)

        // Show the captured photo again, no longer loading.
        mutableUiState.value = PhotoState.DisplayingPhoto(
          photoUri = this@uploadPhotoSuspend.capturedPhotoUri,
          isLoading = false,
        )
      }
      else -> {}
    }
  }
}
