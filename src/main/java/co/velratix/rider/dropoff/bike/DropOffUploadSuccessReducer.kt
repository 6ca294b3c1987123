/*
 * A reducer that stores the given photo with the upload result's value as its URL and Uploaded as
 * its state. For a result value u, the stored photo is photo.copy(url = u, state = Uploaded).
 */
package co.velratix.rider.dropoff.bike

import dropoff.DropOffPhoto
import dropoff.DropOffPhotoState
import state.DropOffBikeState
import repository.PhotoUploader

internal class DropOffUploadSuccessReducer(
  private val uploaded: PhotoUploader.Result.Success,
  private val photo: DropOffPhoto,
) : (DropOffBikeState) -> DropOffBikeState {

  override fun invoke(state: DropOffBikeState) = state.copy(
    photo = photo.copy(url = uploaded.value, state = DropOffPhotoState.Uploaded)
  )
}
