/*
 * Feeds lock states into VehicleStateHolder.lockStateFlow. It checks what LockDependencies reports
 * to its ErrorListener and what LockAnalyticsCollector sends through LockConnectionState. Each
 * test starts collection on its own Default-dispatcher scope and waits 200 ms so the collector is
 * listening before the first value. It sets each state followed by another 200 ms, so no value is
 * overwritten unseen in the conflating state flow. It then polls up to five seconds for the
 * expected count and cancels the scope at the end.
 */
package lock.peripheral

import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.analytics3.LocationState
import app.analytics3.LockConnectionState
import app.analytics3.LockConnectionState.ConnectionState
import app.bridge.VehicleStateHolder
import app.flow.ApiResponse
import app.lock2.AlarmState
import app.permissions.VehicleLockProvider.LockStateResult
import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import lockanalytics.LockAnalyticsCollector
import org.robolectric.RobolectricTestRunner

/** Job 69: lock openings, closings and lock errors from the connected lock are reported, and the lock's events reach the member API. */
@RunWith(RobolectricTestRunner::class)
class LockAnalyticsTest {
    @Test
    fun lockChangesAreReportedButNotTheStateFoundOnConnecting() = runBlocking {
        // The listener writes from Default threads while the test thread reads, so every access is
        // synchronized.
        val tracked = mutableListOf<String>()
        val bridge = VehicleStateHolder()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // Built as AppComponent builds it, and started as RiderApplication.onCreate starts it.
        val analytics = LockDependencies(scope, PelleBexHolder(bridge), object : ErrorListener {
            override fun track(event: AnalyticsEvent) { synchronized(tracked) { tracked += event.name } }
        })
        analytics.scope.launch { analytics.collect() }
        delay(200)

        // Every state carries the same alarm, null and numbers, so only the hardware state differs
        // between steps.
        fun lock(state: LockHardwareState) = LockStateResult.Available(ReportedLockState(state, AlarmState.Inactive, null, 80, firmwareVersion = 30))
        suspend fun set(state: LockHardwareState) { bridge.lockStateFlow.value = lock(state); delay(200) }
        // The state found when the lock connects is not an event.
        set(LockHardwareState.Locked(LockHardwareState.CouldNotUnlockReason.None))
        set(LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.None))
        set(LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.Movement))
        set(LockHardwareState.Locked(LockHardwareState.CouldNotUnlockReason.None))
        // The first Locked is the state found on connecting and reports nothing. Going to Unlocked
        // gives Lock Opened, Unlocked with Movement gives Lock Error, and back to Locked gives
        // Lock Closed: three events. The exact list check after the wait also fails if a fourth
        // event arrived first.
        withTimeout(5_000) { while (synchronized(tracked) { tracked.size } < 3) delay(20) }
        assertEquals(listOf("Lock Opened", "Lock Error", "Lock Closed"), synchronized(tracked) { tracked.toList() })
        // Cancelling the scope stops the collector, which runBlocking does not wait for and which
        // would otherwise keep collecting after the test.
        scope.cancel()
    }

    @Test
    fun theMemberApiHearsNothingBeforeTheLockToldItsStateThenASilencedAlarmAndTheDisconnect() = runBlocking {
        val sent = mutableListOf<ConnectionState>()
        val bridge = VehicleStateHolder()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // A location source that is always Unavailable, both on request and as a flow.
        val nowhere = object : LocationState {
            override suspend fun getCurrentPosition() = LocationState.LocationStateBase.Unavailable
            override fun locationFlow() = flowOf(LocationState.LocationStateBase.Unavailable)
        }
        val collector = LockAnalyticsCollector(LockDependencies(scope, PelleBexHolder(bridge), object : ErrorListener {
            // Tracked events are dropped here; this test checks only the states sent.
            override fun track(event: AnalyticsEvent) {}
        }), nowhere, object : LockConnectionState {
            // Answers every state with a success and records it.
            override suspend fun invoke(state: ConnectionState) =
                ApiResponse.ApiResponseWithData.SuccessResponse(true).also { synchronized(sent) { sent += state } }
        })
        collector.scope.launch { collector.collect() }
        delay(200)

        val locked = LockHardwareState.Locked(LockHardwareState.CouldNotUnlockReason.None)
        suspend fun set(state: LockStateResult<ReportedLockState>) { bridge.lockStateFlow.value = state; delay(200) }
        set(LockStateResult.Available(ReportedLockState(LockHardwareState.Unknown, AlarmState.Inactive, null, null)))
        // It connects with its alarm sounding: the connection is the event, the silencing the next one.
        set(LockStateResult.Available(ReportedLockState(locked, AlarmState.Active, null, null)))
        set(LockStateResult.Available(ReportedLockState(locked, AlarmState.Inactive, null, null)))
        set(LockStateResult.Unavailable.Unknown)
        // The Unknown hardware state sends nothing. Locked with the alarm sounding sends
        // Connected(locked, null), and the alarm going inactive sends AlarmSilenced(null).
        // Unavailable then sends Disconnected(null), giving three states.
        withTimeout(5_000) { while (synchronized(sent) { sent.size } < 3) delay(20) }
        assertEquals(listOf(ConnectionState.Connected(locked, null), ConnectionState.AlarmSilenced(null), ConnectionState.Disconnected(null)),
            synchronized(sent) { sent.toList() })
        scope.cancel()
    }
}
