/*
 * An event factory that returns the photo-upload-done event each time it is invoked.
 */
package co.velratix.rider.dropoff.bike

import dropoff.DropOffEvent

internal object PhotoUploadDoneEvent : () -> DropOffEvent {
  override fun invoke() = DropOffEvent.Photo.PhotoUploadDone
}
