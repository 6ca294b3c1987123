package network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * For transformLatest over ConnectedStateFlow: while connected, passes on [upstream]; offline it
 * emits nothing, so the last value stays. [continuation] is the unused coroutine slot of the
 * compiled lambda this stands for.
 */
class ConnectedFlatMap<T>(
    @Suppress("unused") private val continuation: Any?,
    private val upstream: Flow<T>,
) : suspend (FlowCollector<T>, Boolean) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, connected: Boolean) {
        if (connected) collector.emitAll(upstream)
    }
}
