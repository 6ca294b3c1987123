/*
 * Singleton callback returning DropOffState.Stage.Pending.instance, typed as Any?, on each call.
 */
package co.velratix.rider.dropoff

import DropOffState

object ReadyStateInstance : () -> Any? {
    override fun invoke(): Any? = co.velratix.rider.dropoff.DropOffState.Stage.Pending.instance
}
