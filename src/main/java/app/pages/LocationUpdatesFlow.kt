/*
 * Wraps callback-style updates from a location engine adapter as a cold flow of Location values.
 * Each collection registers its own callback on the main looper using the owner's request, and
 * sends each result's last location into the flow. When the collection closes or is cancelled,
 * that callback is removed. Failures are logged through the owner's logger and do not end the
 * flow.
 */
package app.pages

import android.location.Location
import android.os.Looper
import app.location.LocationEngineAdapter
import app.location.LocationUpdateCallback
import app.location.LocationUpdateResult
import app.log.Logger2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class LocationUpdatesFlow(
    private val provider: LocationEngineAdapter,
    private val owner: CurrentPositionUseCase
) {
    fun locationFlow(): Flow<Location> = callbackFlow {

        val callback = LocationCallbackAdapter(
            logger = owner.logger,
            producer = this
        )

        provider.requestLocationUpdates(
            owner.locationRequest,
            callback,
            Looper.getMainLooper()
        )

        // Keeps the producer open until the collector stops; callbackFlow fails if its block
        // returns without awaitClose.
        awaitClose {
            RemoveLocationCallbackAction(
                provider = provider,
                callback = callback
            )()
        }

    }

    private class RemoveLocationCallbackAction(
        private val provider: LocationEngineAdapter,
        private val callback: LocationUpdateCallback<LocationUpdateResult>
    ) {
        operator fun invoke() {
            // Unregister the engine callback that was registered for this callback, if any
            provider.callbacks.remove(callback)?.let {
                provider.engine.removeLocationUpdates(it)
            }
        }
    }

    private class LocationCallbackAdapter(
        private val logger: Logger2,
        private val producer: ProducerScope<Location>
    ) : LocationUpdateCallback<LocationUpdateResult> {
        /**
         * An engine failure is only logged, and the flow keeps running.
         */
        override fun onFailure(exception: Exception) {
            logger.error(
                IllegalStateException(exception)
            )
        }

        override fun onSuccess(result: LocationUpdateResult) {
            try {
                // trySend does not suspend; a failed send, as on a closed channel, is logged
                // instead of thrown.
                result.result.lastLocation
                    ?.takeIf { producer.trySend(it).isFailure }
                    ?.let { logger.error(IllegalStateException("Could not emit location to app")) }
            } catch (e: Throwable) {
                logger.error(IllegalStateException(e))
            }
        }
    }
}
