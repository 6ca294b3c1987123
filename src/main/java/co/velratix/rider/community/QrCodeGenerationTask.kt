/*
 * Generates a QR code bitmap for a referral action's link and posts it, with the action's QR
 * message, as an effect on the view model. On failure it logs the error and posts a dismissal
 * instead.
 */
package co.velratix.rider.community

import app.community.QrCodeBitmapAndMessage
import app.graphql2.ReferralsV2Query.Data.ReferralsV2.ReferralsAction
import co.velratix.rider.community.ReferralsHomeViewModel.Event
import kotlin.coroutines.cancellation.CancellationException

class QrCodeGenerationTask(
    private val viewModel: ReferralsHomeViewModel,
    private val qrSource: ReferralsAction
) {

    suspend fun run() {
        viewModel.sharing.value = true
        try {
            val qrCodeBitmap = viewModel.generateQrCode(qrSource.link)
            viewModel.postEffect {
                Event.QrCodeGenerated(QrCodeBitmapAndMessage(qrSource.qrCodeMessage, qrCodeBitmap))
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            viewModel.logger.error(exception)
            viewModel.postEffect {
                Event.Dismissed
            }
        }
    }
}
