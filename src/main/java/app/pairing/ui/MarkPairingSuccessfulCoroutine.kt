/*
 * When invoked as a suspending function, records a successful pairing for the held scan filter
 * through the view model's pairing repository.
 */
package app.pairing.ui

import android.bluetooth.le.ScanFilter
import co.velratix.pairing.FullscreenCompanionDevicePairingViewModel

private class MarkPairingSuccessfulCoroutine(
    private val viewModel: FullscreenCompanionDevicePairingViewModel,
    private val filter: ScanFilter,
) {
    suspend operator fun invoke() {
        viewModel.pairingRepository.recordSuccessfulPairing(filter)
    }
}
