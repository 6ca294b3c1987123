/*
 * Loads the home widget network-first and stores each usable result in the homeWidget field of the
 * view model's state.
 */
package co.velratix.rider.home

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.HomeWidgetQuery
import co.velratix.rider.fragment.HomeWidgetFragment.Companion.asHomeTaskWidget
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull

internal class BikeHomeTaskWidgetCollector(private val viewModel: BikeHomeViewModel) : SuspendUnit by {
    viewModel.collectAndSetState(
        viewModel.deliveryFeedbackRepository
            .getHomeWidget(FetchPolicy.NetworkFirst)
            .filterIsInstance<ApiResponse.ApiResponseWithData<HomeWidgetQuery.Data>>()
            .mapNotNull { it.data.homeWidget?.asHomeTaskWidget() }
    ) { s, it -> s.copy(homeWidget = it) }
}
