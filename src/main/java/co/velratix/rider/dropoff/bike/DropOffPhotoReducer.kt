/*
 * A reducer that puts the given photo into state marked as uploading, replacing whatever photo the
 * state held.
 */
package co.velratix.rider.dropoff.bike

import dropoff.DropOffPhoto
import dropoff.DropOffPhotoState
import state.DropOffBikeState

internal class DropOffPhotoReducer(private val photo: DropOffPhoto) :
  (DropOffBikeState) -> DropOffBikeState {

  override fun invoke(state: DropOffBikeState) = state.copy(
    photo = photo.copy(state = DropOffPhotoState.Uploading)
  )
}
