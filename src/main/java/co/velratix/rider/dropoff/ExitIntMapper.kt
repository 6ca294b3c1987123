/*
 * Identity slide-offset mapper: returns the value it receives unchanged.
 */
package co.velratix.rider.dropoff

object ExitIntMapper : (Int) -> Int { override fun invoke(id: Int) = id }
