/*
 * Callback for a reschedule-delivery mutation that ignores its argument and does nothing.
 */
package co.velratix.rider.handover.warmup

import app.graphql2.RescheduleDeliveryMutation

private object ConsumeStatusCallback : (RescheduleDeliveryMutation) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: RescheduleDeliveryMutation) {
    }
}
