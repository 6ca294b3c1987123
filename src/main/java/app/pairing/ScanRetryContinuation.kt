/*
 * Emits a retrying state, then waits the base delay times the counted errors plus one before
 * bumping the retry counter. With two counted errors it waits 2000 × 3 = 6000 ms.
 */
package app.pairing

import app.pairing.PairingScanner.PairingState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref.IntRef

internal suspend fun FlowCollector<PairingState>.scanRetry(
    scanner: PeripheralScanner,
    fatalErrorCount: IntRef,
    retryCounterIncrement: () -> Unit,
) {
    emit(PairingState.PairingRetrying)
    delay(scanner.retryDelayMillis * (fatalErrorCount.element + 1))
    retryCounterIncrement()
}
