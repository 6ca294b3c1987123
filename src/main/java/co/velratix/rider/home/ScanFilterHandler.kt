/*
 * Handles a successful bike pairing by taking its scan filter and running
 * MarkPairingSuccessfulAction in viewModelScope; invoke returns at once, before the action
 * finishes.
 */
package co.velratix.rider.home

import app.home.MarkPairingSuccessfulAction
import app.pairing.ui.BikePairingSuccessResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ScanFilterHandler(private val viewModel: BikeHomeViewModel) :
    (BikePairingSuccessResult) -> Unit {
    override fun invoke(successResult: BikePairingSuccessResult) {
        val filter = successResult.scanFilter

        viewModel.viewModelScope.launch {
            MarkPairingSuccessfulAction(viewModel, filter).execute()
        }
    }
}
