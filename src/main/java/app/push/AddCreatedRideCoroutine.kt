package app.push

import co.velratix.rider.push.PushMessagingReceiver
import co.velratix.rider.usecase.rides.Ride
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine launched by [PushMessagingReceiver] to add a created ride locally.
 */
class AddCreatedRideCoroutine(
    private val receiver: PushMessagingReceiver,
    private val ride: Ride,
    private val message: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the use case returns; the receiver supplies the use case.
        receiver.addRideUseCase.invoke(ride, message)
    }
}
