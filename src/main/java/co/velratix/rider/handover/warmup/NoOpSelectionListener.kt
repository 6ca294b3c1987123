/*
 * A callback that accepts a RescheduleDeliveryMutation and ignores it.
 */
package co.velratix.rider.handover.warmup

import app.graphql2.RescheduleDeliveryMutation

internal object NoOpSelectionListener : (RescheduleDeliveryMutation) -> Unit {
    override fun invoke(it: RescheduleDeliveryMutation) {}
}
