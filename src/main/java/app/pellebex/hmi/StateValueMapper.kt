/*
 * Forwards each CanData to the owner's canDataPublisher with tryEmit, ignoring the Boolean it
 * returns.
 */
package app.pellebex.hmi

import app.ride.data.CanData

class StateValueMapper(
    private val owner: HMIPelleBexStrategy,
) : (CanData) -> Unit {
    override fun invoke(it: CanData) {
        owner.canDataPublisher.tryEmit(it)
    }
}
