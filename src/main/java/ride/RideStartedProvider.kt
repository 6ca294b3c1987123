/*
 * Singleton function object that always yields RideEvent.RideStarted when invoked.
 */
package ride

object RideStartedProvider : () -> RideEvent {
    override fun invoke(): RideEvent {
        return RideEvent.RideStarted
    }
}
