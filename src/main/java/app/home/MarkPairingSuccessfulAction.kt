/*
 * Passes the given ScanFilter to markSuccessfulPairing on the view model's
 * companionDeviceManagerState, once per execute call.
 */
package app.home

import android.bluetooth.le.ScanFilter
import co.velratix.rider.home.BikeHomeViewModel

class MarkPairingSuccessfulAction(
    private val viewModel: BikeHomeViewModel,
    private val scanFilter: ScanFilter,
) {
    suspend fun execute() {
        viewModel.companionDeviceManagerState.markSuccessfulPairing(scanFilter)
    }
}
