/*
 * Waits period milliseconds, emits a single Unit, then completes.
 */
package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class TimerFlow(
    val period: Long,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Unit>) {
        delay(period)
        collector.emit(Unit)
    }
}
