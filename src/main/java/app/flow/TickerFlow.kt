/*
 * Emits Unit after initialDelay milliseconds, then again after each period, until the collecting
 * coroutine is cancelled. The time spent in emit adds to each gap.
 */
package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TickerFlow(
    val initialDelay: Long,
    val period: Long,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Unit>) {
        delay(initialDelay)
        collector.emit(Unit)
        while (true) {
            delay(period)
            collector.emit(Unit)
        }
    }
}
