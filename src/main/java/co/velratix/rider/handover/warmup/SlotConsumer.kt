/*
 * A singleton callback that accepts a reschedule mutation result and ignores it.
 */
package co.velratix.rider.handover.warmup

import app.graphql2.RescheduleDeliveryMutation

internal object SlotConsumer : Function1<RescheduleDeliveryMutation, Unit> {
    override fun invoke(data: RescheduleDeliveryMutation) {
    }
}
