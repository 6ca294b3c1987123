/*
 * Produces a flow that sleeps for the given time and then emits ScanIdle exactly once. If
 * collection is cancelled during the sleep, nothing is emitted.
 */
package app.pairing

import co.velratix.rider.bluetooth.scanner.ScanOutcome
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScanTimeoutFlow(
    private val scanner: PeripheralScanner,
    private val delayMillis: Long,
) :
    Flow<ScanOutcome> {
    override suspend fun collect(collector: FlowCollector<ScanOutcome>) {
        scanner.logger.verbose("Setting scanner timeout to $delayMillis")
        delay(delayMillis)
        scanner.logger.verbose("emitting after timeout delay")
        // Downstream, ScanResultFlatMapper turns this outcome into a delayed restart.
        collector.emit(ScanOutcome.ScanIdle)
    }
}
