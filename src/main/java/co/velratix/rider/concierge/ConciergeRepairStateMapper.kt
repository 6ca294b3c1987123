/*
 * Turns an optional repair booking and optional delivery details into the loaded concierge state,
 * which always holds exactly one repair state.
 */
package co.velratix.rider.concierge

import co.velratix.rider.fragment.CoreRepairBookingFields
import delivery.DeliveryDetails

internal fun map(
  repairFields: CoreRepairBookingFields?,
  deliveryDetails: DeliveryDetails?,
): ConciergeViewModel.ConciergeViewState.Loaded {

  // Delivery details win when both are present, and the result is an upcoming exchange. It is no
  // upcoming repair only when both inputs are null.
  val conciergeRepairState = when {
    deliveryDetails != null -> ConciergeViewModel.ConciergeRepairState.UpcomingExchange(deliveryDetails)
    repairFields != null -> ConciergeViewModel.ConciergeRepairState.UpcomingRepair(repairFields)
    else -> ConciergeViewModel.ConciergeRepairState.NoUpcomingRepair
  }

  return ConciergeViewModel.ConciergeViewState.Loaded(conciergeRepairState)
}
