/*
 * Turns the repository's stream of the current vehicle exchange into view states for
 * ConciergeCurrentExchangeViewModel. load suspends while collectAndSetState consumes the flow, and
 * each emission passes through ExchangeStateMapper, which decides between no exchange and an
 * upcoming one.
 */
package co.velratix.rider.concierge.ops

import app.domain.DeliveryDetails

internal class ConciergeCurrentExchangeLoader(
    private val model: ConciergeCurrentExchangeViewModel
) {
    /**
     * Observes the current exchange and maps its state.
     */
    suspend fun load() {
        // The flow from observeCurrentVehicleExchange is handed straight to the view model's
        // collector; load returns only when that collection ends.
        model.exchangeRepository
            .observeCurrentVehicleExchange()
            .let {
                model.collectAndSetState(
                    flow = it,
                    reducer = ExchangeStateMapper,
                )
            }
    }

    /**
     * An object that provides a mapping function from a [DeliveryDetails] entity to a [ConciergeCurrentExchangeViewModel.State].
     */
    private object ExchangeStateMapper : (
            co.velratix.rider.concierge.ops.ConciergeCurrentExchangeViewModel.State, DeliveryDetails?
    ) -> co.velratix.rider.concierge.ops.ConciergeCurrentExchangeViewModel.State {
        /**
         * The previous state is ignored, so the result depends only on the latest emission: null
         * gives NoExchange, and any DeliveryDetails is wrapped in HasUpcomingExchange.
         */
        override fun invoke(
            state: co.velratix.rider.concierge.ops.ConciergeCurrentExchangeViewModel.State,
            actual: DeliveryDetails?
        ): co.velratix.rider.concierge.ops.ConciergeCurrentExchangeViewModel.State =
            if (actual == null) {
                co.velratix.rider.concierge.ops.ConciergeCurrentExchangeViewModel.State.NoExchange
            } else {
                co.velratix.rider.concierge.ops.ConciergeCurrentExchangeViewModel.State.HasUpcomingExchange(
                    actual
                )
            }
    }
}
