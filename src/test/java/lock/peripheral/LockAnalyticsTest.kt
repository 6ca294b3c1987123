package lock.peripheral

import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.bridge.VehicleStateHolder
import app.lock2.AlarmState
import app.permissions.VehicleLockProvider.LockStateResult
import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 69: lock openings, closings and lock errors from the connected lock are reported. */
@RunWith(RobolectricTestRunner::class)
class LockAnalyticsTest {
    @Test
    fun lockChangesAreReportedButNotTheStateFoundOnConnecting() = runBlocking {
        val tracked = mutableListOf<String>()
        val bridge = VehicleStateHolder()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // Built as AppComponent builds it, and started as RiderApplication.onCreate starts it.
        val analytics = LockDependencies(scope, PelleBexHolder(bridge), object : ErrorListener {
            override fun track(event: AnalyticsEvent) { synchronized(tracked) { tracked += event.name } }
        })
        analytics.scope.launch { analytics.collect() }
        delay(200)

        fun lock(state: LockHardwareState) = LockStateResult.Available(ReportedLockState(state, AlarmState.Inactive, null, 80, firmwareVersion = 30))
        suspend fun set(state: LockHardwareState) { bridge.lockStateFlow.value = lock(state); delay(200) }
        // The state found when the lock connects is not an event.
        set(LockHardwareState.Locked(LockHardwareState.CouldNotUnlockReason.None))
        set(LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.None))
        set(LockHardwareState.Unlocked(LockHardwareState.CouldNotLockReason.Movement))
        set(LockHardwareState.Locked(LockHardwareState.CouldNotUnlockReason.None))
        withTimeout(5_000) { while (synchronized(tracked) { tracked.size } < 3) delay(20) }
        assertEquals(listOf("Lock Opened", "Lock Error", "Lock Closed"), synchronized(tracked) { tracked.toList() })
        scope.cancel()
    }
}
