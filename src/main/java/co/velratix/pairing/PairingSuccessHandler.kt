/*
 * Callback for a successful system pairing: it passes the ready state's scan filter to onPaired,
 * then records an analytics event.
 */
package co.velratix.pairing

import android.bluetooth.le.ScanFilter
import app.analytics.EventTracker
import app.pairing.ui.BikePairingSuccessResult
import co.velratix.pairing.FullscreenCompanionDevicePairingViewModel.PairingState

class PairingSuccessHandler(
    private val onPaired: (ScanFilter) -> Unit,
    private val state: PairingState
) : (BikePairingSuccessResult) -> Unit {
    override fun invoke(result: BikePairingSuccessResult) {
        // The handler must be built with a ReadyToPair state. Any other state makes this cast
        // throw ClassCastException, so neither onPaired nor tracking runs.
        onPaired.invoke((state as PairingState.ReadyToPair).scanFilter)
        EventTracker.getInstance().track(null, "vehicle_pairing_successful")
    }
}
