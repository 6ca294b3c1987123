/*
 * Singleton callback returning DropOffState.Stage.Locked.instance, typed as Any?, on every call.
 */
package co.velratix.rider.dropoff

import DropOffState

object IdleStateInstance : () -> Any? {
    override fun invoke(): Any? = co.velratix.rider.dropoff.DropOffState.Stage.Locked.instance
}
