/*
 * Reports any capture failure to the model wrapped in RecordError.
 */
package co.velratix.rider.repair.request.photo

class PhotoErrorHandler(
    private val model: TakePhotoViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = model.handleAction(PhotoAction.RecordError(error))
}
