/*
 * A reducer that puts the given photo into state marked as upload failed, replacing the state's
 * current photo.
 */
package co.velratix.rider.dropoff.bike

import dropoff.DropOffPhoto
import dropoff.DropOffPhotoState
import state.DropOffBikeState

class DropOffUploadFailureReducer(private val photo: DropOffPhoto) :
  (DropOffBikeState) -> DropOffBikeState {

  override fun invoke(state: DropOffBikeState) = state.copy(
    photo = photo.copy(state = DropOffPhotoState.UploadFailed)
  )
}
