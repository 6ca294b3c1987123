package lockanalytics

import app.analytics3.LocationState
import app.analytics3.LockConnectionState
import app.analytics3.LockConnectionState.ConnectionState
import app.api.Location
import app.lock2.AlarmState
import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch
import lock.peripheral.LockDependencies

/**
 * The lock's events, app-wide: the lock analytics of [analytics] run beside, and each event of the
 * lock (connected, disconnected, status changed, toggled, alarm triggered or silenced) goes to the
 * member API through [businessEvents], with the phone's position when it is known.
 */
class LockAnalyticsCollector(
    private val analytics: LockDependencies,
    private val position: LocationState,
    private val businessEvents: LockConnectionState,
) {
    /** The scope the application runs the collector in. */
    val scope: CoroutineScope get() = analytics.scope

    suspend fun collect() = coroutineScope {
        launch { analytics.collect() }
        var last: ReportedLockState? = null
        // Buffered, so that a slow member API holds back no lock state: each is compared in turn.
        analytics.vehicleHolder.pelleBex.connectionState().buffer(Channel.UNLIMITED).collect { result ->
            val now = result.getValueOrNull()
            // A connected lock that has not yet told its state has nothing to report.
            if (now?.lockHardwareState == LockHardwareState.Unknown) return@collect
            val events = events(last, now)
            last = now
            if (events.isEmpty()) return@collect
            val location = position.getCurrentPosition().toCircle()
            events.forEach { businessEvents(it(location)) }
        }
    }

    /** What changed from [last] to [now] (null while no lock is connected), in the member API's events. */
    private fun events(last: ReportedLockState?, now: ReportedLockState?): List<(Location?) -> ConnectionState> = when {
        now == null -> if (last == null) emptyList() else listOf(ConnectionState::Disconnected)
        last == null -> listOf { location: Location? -> ConnectionState.Connected(now.lockHardwareState, location) }
        else -> listOfNotNull<(Location?) -> ConnectionState>(
            when (now.lockHardwareState) {
                last.lockHardwareState -> null
                // A bolt set moving is the rider's toggle; where it stops is the new status.
                LockHardwareState.Locking -> { location: Location? -> ConnectionState.Toggled(true, location) }
                LockHardwareState.Unlocking -> { location: Location? -> ConnectionState.Toggled(false, location) }
                else -> { location: Location? -> ConnectionState.StatusChanged(now.lockHardwareState, location) }
            },
            when (now.alarmState) {
                last.alarmState -> null
                AlarmState.Active -> ConnectionState::AlarmTriggered
                AlarmState.Inactive -> ConnectionState::AlarmSilenced
            },
        )
    }
}
