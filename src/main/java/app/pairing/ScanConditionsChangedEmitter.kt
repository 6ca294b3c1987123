/*
 * Puts the collector back into the searching state.
 */
package app.pairing

import app.pairing.PairingScanner.PairingState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PairingState>.scanConditionsChanged() {
    emit(PairingState.PairingSearching)
}
