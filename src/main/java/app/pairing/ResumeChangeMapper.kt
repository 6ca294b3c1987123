/*
 * Maps each Boolean from the wrapped flow to ScanStopped, ignoring the value itself.
 */
package app.pairing

import co.velratix.rider.bluetooth.scanner.ScanOutcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResumeChangeMapper(
    private val flow: Flow<Boolean>
) : Flow<ScanOutcome.ScanStopped> {

    override suspend fun collect(collector: FlowCollector<ScanOutcome.ScanStopped>) {
        flow.collect(ResumeChangeCollector(collector))
    }

    private class ResumeChangeCollector(private val collector: FlowCollector<ScanOutcome.ScanStopped>) :
        FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // True and false both produce the same outcome, so any emission counts as a change.
            collector.emit(ScanOutcome.ScanStopped)
        }
    }
}
