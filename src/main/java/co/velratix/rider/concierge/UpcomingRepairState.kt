/*
 * Describes the upcoming service item for the rider: none, a booked repair with its booking
 * fields, or a vehicle exchange with its delivery details.
 */
package co.velratix.rider.concierge

import app.domain.DeliveryDetails
import co.velratix.rider.fragment.CoreRepairBookingFields

sealed class UpcomingRepairState {
    data object NoUpcomingRepair : UpcomingRepairState()
    data class UpcomingRepair(val coreRepairBookingFields: CoreRepairBookingFields) :
        UpcomingRepairState()

    data class UpcomingExchange(val deliveryDetails: DeliveryDetails) : UpcomingRepairState()
}
