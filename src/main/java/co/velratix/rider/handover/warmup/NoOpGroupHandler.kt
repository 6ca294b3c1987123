/*
 * A callback that accepts a RescheduleStationDeliveryMutation and ignores it entirely.
 */
package co.velratix.rider.handover.warmup

import app.graphql2.RescheduleStationDeliveryMutation

internal object NoOpGroupHandler : (RescheduleStationDeliveryMutation) -> Unit {
    override fun invoke(it: RescheduleStationDeliveryMutation) {}
}
