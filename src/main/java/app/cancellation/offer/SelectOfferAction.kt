package app.cancellation.offer

import androidx.compose.runtime.MutableState
import app.graphql2.CancellationFlowQuery

/**
 * Click action that stores a fixed offer into shared mutable state, so composables reading that
 * state recompose with it as the selection.
 */
private class SelectOfferAction(
    private val state: MutableState<CancellationFlowQuery.Data.CancellationFlow.Offer?>,
    private val offer: CancellationFlowQuery.Data.CancellationFlow.Offer
) : () -> Unit {
    override fun invoke() {
        state.value = offer
    }
}
