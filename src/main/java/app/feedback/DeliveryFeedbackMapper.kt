/*
 * Maps a vehicle delivery's status to the feedback state that FeedbackStorageBase keeps under the
 * "delivery:" prefix.
 */
package app.feedback

import android.content.Context
import app.api.DeliveryStatus
import co.velratix.rider.fragment.CoreVehicleDeliveryFields

/**
 * Keeps the feedback task of the vehicle delivery, as RepairStatusStore does for repairs.
 */
class DeliveryFeedbackMapper(context: Context) : FeedbackStorageBase<CoreVehicleDeliveryFields?>(context, "delivery:") {
    /**
     * A missing delivery or an unknown status gives Idle. Upcoming, in-progress and awaiting
     * states give Underway, FINISHED gives Finished, and failed, cancelled or no-handover
     * deliveries give Invalid, each carrying the delivery id.
     */
    override fun CoreVehicleDeliveryFields?.toState(): FeedbackState = when (this?.status) {
        null, DeliveryStatus.UNKNOWN__ -> FeedbackState.Idle
        DeliveryStatus.UPCOMING, DeliveryStatus.IN_DELIVERY, DeliveryStatus.AWAITING_CUSTOMER_CONFIRMATION -> FeedbackState.Underway(id)
        DeliveryStatus.FINISHED -> FeedbackState.Finished(id)
        DeliveryStatus.FAILED, DeliveryStatus.CANCELED, DeliveryStatus.NO_HANDOVER -> FeedbackState.Invalid(id)
    }
}
