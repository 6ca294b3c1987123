/*
 * Handler that takes a RescheduleStationDeliveryMutation and ignores it; Instance is one shared
 * object for callers needing that handler.
 */
package co.velratix.rider.handover.warmup

import app.graphql2.RescheduleStationDeliveryMutation
import kotlin.jvm.functions.Function1

class IgnoreEventLambda : Function1<RescheduleStationDeliveryMutation, Unit> {
    override fun invoke(input: RescheduleStationDeliveryMutation) = Unit

    companion object {
        val Instance = IgnoreEventLambda()
    }
}
