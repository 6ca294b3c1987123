/*
 * Times how long the vehicle state takes to first report Connected. The trace starts when
 * collection begins and stops on the first Connected value, after which take(1) ends collection.
 */
package app.lock.ui

import co.velratix.lock.ui.LockViewModel
import com.google.firebase.perf.metrics.Trace
import app.permissions.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

suspend fun LockViewModel.collectLockTrace(trace: Trace) {
    class LockTraceStopCollector(private val trace: Trace) : FlowCollector<ConnectionState> {
        /**
         * The value is ignored; the upstream filter lets only Connected through.
         */
        override suspend fun emit(value: ConnectionState) {
            trace.stop()
        }
    }

    pelleBex
        .vehicleState()
        .onStart { trace.start() }
        .filter { connectionState -> connectionState is ConnectionState.Connected }
        .take(1)
        .collect(LockTraceStopCollector(trace))
}
