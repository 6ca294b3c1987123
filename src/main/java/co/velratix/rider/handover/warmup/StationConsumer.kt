/*
 * A singleton callback that receives a station reschedule mutation result and discards it.
 */
package co.velratix.rider.handover.warmup

import app.graphql2.RescheduleStationDeliveryMutation

internal object StationConsumer : Function1<RescheduleStationDeliveryMutation, Unit> {
    override fun invoke(data: RescheduleStationDeliveryMutation) {
    }
}
