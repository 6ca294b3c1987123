/*
 * Function object that resets the confirm-booking state by passing ResetStateUpdate to
 * launchSetState with the view model's own scope.
 */
package app.repair.confirm

import androidx.lifecycle.viewModelScope
import co.velratix.rider.repair.request.confirm.ConfirmBookingViewModel

internal class ReloadEstimationAction(private val viewModel: ConfirmBookingViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.launchSetState(viewModel.viewModelScope, ResetStateUpdate)
    }
}
