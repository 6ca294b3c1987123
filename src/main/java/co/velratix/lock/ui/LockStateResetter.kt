/*
 * Reducer that clears the showTransitionToRestComplete flag and keeps every other field of the
 * lock view state.
 */
package co.velratix.lock.ui

object LockStateResetter : (LockViewModel.LockViewState) -> LockViewModel.LockViewState {
    override fun invoke(t: LockViewModel.LockViewState): LockViewModel.LockViewState {
        return t.copy(showTransitionToRestComplete = false)
    }
}
