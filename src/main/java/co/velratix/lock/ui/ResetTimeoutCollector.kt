/*
 * Watches showTransitionToRestComplete in the view state and, 2000 ms after it turns true,
 * launches LockStateResetter through model.launchSetState in viewModelScope. distinctUntilChanged
 * runs before the true-only filter. So a true passes only after a false, and later state updates
 * that keep the flag true do not restart the wait.
 */
package co.velratix.lock.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class ResetTimeoutCollector(private val model: LockViewModel) {
    suspend fun collect() {
        val filteredFlow = TrueFilterFlow(
            BooleanFieldFlow(model.stateFlow)
                .distinctUntilChanged()
        )
        // Two seconds after a completed transition is shown, apply the resetter
        filteredFlow.collectLatest {
            // collectLatest cancels this wait if another true arrives first, so only the newest
            // one leads to a reset.
            delay(2000L)
            model.launchSetState(model.viewModelScope, LockStateResetter)
        }
    }

    private class BooleanFieldFlow(private val source: Flow<LockViewModel.LockViewState>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(BooleanFieldCollector(collector))
        }

        private class BooleanFieldCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<LockViewModel.LockViewState> {
            override suspend fun emit(value: LockViewModel.LockViewState) {
                collector.emit(value.showTransitionToRestComplete)
            }
        }
    }

    private class TrueFilterFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(TrueFilterCollector(collector))
        }

        private class TrueFilterCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // False values are dropped here. For example, false, true, true, false, true
                // becomes false, true, false, true after distinctUntilChanged and then true, true,
                // which gives two waits.
                if (value) collector.emit(value)
            }
        }
    }
}
