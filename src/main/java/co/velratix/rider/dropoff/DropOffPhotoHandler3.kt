/*
 * Each invocation forwards its DropOffPhoto argument directly to viewModel.onDropOffPhoto without
 * checks or copying.
 */
package co.velratix.rider.dropoff

import app.dropoff.DropOffPhoto

class DropOffPhotoHandler3(
    val viewModel: DropOffViewModel
) : (DropOffPhoto) -> Unit {
    override fun invoke(dropOffPhoto: DropOffPhoto) {
        viewModel.onDropOffPhoto(dropOffPhoto)
    }
}
