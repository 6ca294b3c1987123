/*
 * Routes view model events to screen state: a generated QR code is stored in shareData, which
 * shows the sheet.
 */
package co.velratix.rider.community

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import app.community.QrCodeBitmapAndMessage

class ReferralsHomeStateCollector<T>(
    val shareData: MutableState<QrCodeBitmapAndMessage?>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be an Event, because the cast throws otherwise; Dismissed is ignored.
        when (val event = value as ReferralsHomeViewModel.Event) {
            is ReferralsHomeViewModel.Event.QRCodeGenerated -> shareData.value = event.qrCodeBitmapAndInstructions
            ReferralsHomeViewModel.Event.Dismissed -> Unit
        }
    }
}
