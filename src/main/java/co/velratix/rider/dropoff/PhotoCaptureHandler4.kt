/*
 * Acts as a one-argument callback that calls viewModel.onPhotoCapture with each capture, returning
 * once that call returns.
 */
package co.velratix.rider.dropoff

import app.dropoff.DropOffPhotoCapture

class PhotoCaptureHandler4(
    val viewModel: DropOffViewModel
) : (DropOffPhotoCapture) -> Unit {
    override fun invoke(photoCapture: DropOffPhotoCapture) {
        viewModel.onPhotoCapture(photoCapture)
    }
}
