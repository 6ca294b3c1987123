/*
 * A reducer that discards the previous concierge state and always returns the newly mapped loaded
 * state.
 */
package co.velratix.rider.concierge

import co.velratix.rider.concierge.ConciergeViewModel.ConciergeViewState

internal object ConciergeStateReducer : (ConciergeViewState, ConciergeViewState.Loaded) -> ConciergeViewState.Loaded {

  override fun invoke(old: ConciergeViewState, new: ConciergeViewState.Loaded) = new
}
