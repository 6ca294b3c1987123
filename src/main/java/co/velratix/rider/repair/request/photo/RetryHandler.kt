/*
 * Forwards the Retry tap to the model as RetryCapturingPhoto.
 */
package co.velratix.rider.repair.request.photo

class RetryHandler(
    private val model: TakePhotoViewModel,
) : () -> Unit {
    override fun invoke() = model.handleAction(PhotoAction.RetryCapturingPhoto)
}
