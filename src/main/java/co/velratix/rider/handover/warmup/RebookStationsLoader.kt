/*
 * Maps the delivery reason to a station action, BIKE_STOLEN to AFTER_THEFT and anything else to
 * DELIVERY. It then collects the resulting station flow into the view model.
 */
package co.velratix.rider.handover.warmup

import app.api.DeliveryReason
import app.api.StationAction

class RebookStationsLoader(
    private val viewModel: RebookDeliveryViewModel,
    private val reason: DeliveryReason
) {
    suspend fun run() {
        viewModel.submitUseCase
            .observeManualSelection(
                when (reason) {
                    DeliveryReason.BIKE_STOLEN -> StationAction.AFTER_THEFT
                    else -> StationAction.DELIVERY
                }
            )
            .collect(StationListCollector(viewModel))
    }
}
