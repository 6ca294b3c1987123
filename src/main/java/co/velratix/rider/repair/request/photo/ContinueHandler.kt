/*
 * Forwards the Continue tap to the model as ContinueToNextScreen.
 */
package co.velratix.rider.repair.request.photo

class ContinueHandler(
    private val model: TakePhotoViewModel,
) : () -> Unit {
    override fun invoke() = model.handleAction(PhotoAction.ContinueToNextScreen)
}
