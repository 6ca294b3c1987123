/*
 * Callback for a station reschedule mutation whose body is empty, so passing it simply discards
 * the value.
 */
package co.velratix.rider.handover.warmup

import app.graphql2.RescheduleStationDeliveryMutation

private object IgnoreDeliveryCallback : (RescheduleStationDeliveryMutation) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: RescheduleStationDeliveryMutation) {
        // No-op
    }
}
