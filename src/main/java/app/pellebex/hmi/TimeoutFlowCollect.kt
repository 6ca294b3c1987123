package app.pellebex.hmi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

internal class TimeoutFlowCollect<T>(
    private val timeoutMillis: Long,
    private val flow: Flow<T>
) {
    // The first value has to arrive within the timeout; afterwards the flow is forwarded without a limit.
    suspend operator fun invoke(downstream: FlowCollector<T>) {
        // Exceeding timeoutMillis throws TimeoutCancellationException out of invoke, so the later
        // unbounded collect is never reached.
        withTimeout(timeoutMillis) {
            downstream.emit(flow.first())
        }

        flow.collect { downstream.emit(it) }
    }
}
