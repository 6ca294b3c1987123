/*
 * Keeps the pairing state, failure count and latest error as Compose mutable states, so readers
 * recompose whenever any of them changes.
 */
package app.pairing.ui

import android.bluetooth.le.ScanFilter
import androidx.compose.runtime.mutableStateOf

class PairingStateHolder(initial: PairingState.Idle) {

    val state = mutableStateOf<PairingState>(initial)

    val attempts = mutableStateOf(0)

    val error = mutableStateOf<PairingError?>(null)

    sealed class PairingState(open val scanFilter: ScanFilter) {
        data class Idle(override val scanFilter: ScanFilter) : PairingState(scanFilter)

        data class Associating(override val scanFilter: ScanFilter) : PairingState(scanFilter)
    }

    fun setIdle(scanFilter: ScanFilter) {
        state.value = PairingState.Idle(scanFilter)
    }

    /**
     * Each error increments attempts and returns to Idle with the current scan filter. For
     * example, an error while Associating(F) gives Idle(F), and attempts goes from 0 to 1.
     */
    fun onPairingError(pairingError: PairingError) {
        attempts.value++
        error.value = pairingError
        setIdle(state.value.scanFilter)
    }
}
