/*
 * Singleton function object that always yields RideEvent.RideEnded when invoked.
 */
package ride

object RideEndedProvider : () -> RideEvent {
    override fun invoke(): RideEvent {
        return RideEvent.RideEnded
    }
}
