package co.velratix.rider.dropoff

import DropOffState

object IdleStateInstance : () -> Any? {
    /**
     * Always returns DropOffState.Stage.Locked; one shared object serves every caller.
     */
    override fun invoke(): Any? = DropOffState.Stage.Locked
}
