/*
 * Replaces only deliveryDetails in the view model's state with the given value, copying every
 * other field unchanged.
 */
package warmup

import co.velratix.rider.handover.warmup.WarmupViewModel
import app.domain.DeliveryDetails

internal class WarmupDetailsCollector(private val viewModel: WarmupViewModel) {
    suspend fun collect(data: DeliveryDetails) =
        viewModel.setState { it.copy(deliveryDetails = data) }
}
