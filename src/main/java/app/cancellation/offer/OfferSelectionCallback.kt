package app.cancellation.offer

import app.graphql2.CancellationFlowQuery

/**
 * Ignores the chosen offer; it serves as the do-nothing offer-selection handler in the sample
 * screen.
 */
internal object OfferSelectionCallback : (CancellationFlowQuery.Data.CancellationFlow.Offer) -> Unit {
    override fun invoke(offer: CancellationFlowQuery.Data.CancellationFlow.Offer) {}
}
