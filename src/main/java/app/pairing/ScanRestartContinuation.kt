/*
 * Emits a retrying state and waits the fixed base delay of 2000 ms. It then bumps the retry
 * counter, which starts a fresh scan attempt.
 */
package app.pairing

import app.pairing.PairingScanner.PairingState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PairingState>.scanRestart(
    scanner: PeripheralScanner,
    retryCounterIncrement: () -> Unit,
) {
    emit(PairingState.PairingRetrying)
    delay(scanner.retryDelayMillis)
    retryCounterIncrement()
}
