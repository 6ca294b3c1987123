/*
 * Declares a suspend callable that takes one lock event and returns an ApiResponse carrying a
 * Boolean. Every event variant overrides the optional location declared on the sealed base.
 * Callers can therefore read location from any event without matching on its variant.
 */
package app.analytics3

import app.api.Location
import app.flow.ApiResponse
import co.velratix.rider.usecase.lock.LockHardwareState

/** Reports each lock event to the member API; the result tells whether it was recorded. */
interface LockConnectionState {
    suspend operator fun invoke(state: ConnectionState): ApiResponse<Boolean>

    sealed class ConnectionState(open val location: Location?) {
        data class Disconnected(override val location: Location?) : ConnectionState(location)
        data class StatusChanged(
            val state: LockHardwareState,
            override val location: Location?,
        ) : ConnectionState(location)

        data class Toggled(
            val locking: Boolean,
            override val location: Location?,
        ) : ConnectionState(location)

        data class Connected(
            val state: LockHardwareState,
            override val location: Location?,
        ) : ConnectionState(location)

        // AlarmTriggered and AlarmSilenced carry only the location, like Disconnected.
        data class AlarmTriggered(override val location: Location?) : ConnectionState(location)
        data class AlarmSilenced(override val location: Location?) : ConnectionState(location)
    }
}
