package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the flow from [transform] when [predicate] holds, otherwise the single value from [otherwise].
 */
public class ShortCircuitFlatMapLatest<T, R>(
    val predicate: (T) -> Boolean,
    val transform: suspend (T) -> Flow<R>,
    val otherwise: (T) -> R,
) : suspend (FlowCollector<R>, T) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<R>,
        value: T,
    ) {
        // transform is skipped when the predicate fails; otherwise is wrapped so both branches go
        // through emitAll.
        val flow = if (predicate(value)) transform(value) else flowOf(otherwise(value))
        // Suspends until the chosen flow completes.
        collector.emitAll(flow)
    }

}
