/*
 * Handler that takes a RescheduleDeliveryMutation and ignores it; Instance is one shared object
 * for callers needing such a handler.
 */
package co.velratix.rider.handover.warmup

import app.graphql2.RescheduleDeliveryMutation
import kotlin.jvm.functions.Function1

class EventSinkLambda : Function1<RescheduleDeliveryMutation, Unit> {
    override fun invoke(input: RescheduleDeliveryMutation) = Unit

    companion object {
        val Instance = EventSinkLambda()
    }
}
