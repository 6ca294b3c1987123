/*
 * Streams the home widget from the use case with a network-first policy. It keeps only responses
 * that carry data and whose widget converts to a task widget. That flow is handed, together with
 * TaskWidgetStateUpdater, to the view model's collectAndSetState.
 */
package app.home

import app.apollo.usecase.ApolloHomeWidgetUseCase
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.HomeWidgetQuery
import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment
import co.velratix.rider.fragment.HomeWidgetFragment
import co.velratix.rider.fragment.HomeWidgetFragment.Companion.asHomeTaskWidget
import co.velratix.rider.home.HomeActiveViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull

class HomeTaskWidgetCollector(
    private val model: HomeActiveViewModel
) {
    suspend operator fun invoke() = run()

    suspend fun run() {
        // Casts userSource to ApolloHomeWidgetUseCase; any other implementation throws
        // ClassCastException here.
        val flow = (model.userSource as ApolloHomeWidgetUseCase).getHomeWidget(FetchPolicy.NetworkFirst)
        val widgets = flow
            .filterIsInstance<ApiResponse.ApiResponseWithData<HomeWidgetQuery.Data>>()
            .mapNotNull { response ->
                val rawWidget = response.data.homeWidget
                // Null widgets, and null results from asHomeTaskWidget, are dropped by mapNotNull
                // rather than emitted.
                rawWidget?.let { it.asHomeTaskWidget() }
            }
        model.collectAndSetState(widgets, TaskWidgetStateUpdater)
    }

    // Puts the latest task widget into the UI state.
    private object TaskWidgetStateUpdater : (HomeActiveUiState, HomeTaskWidgetHomeWidgetFragment) -> HomeActiveUiState {
        override fun invoke(
            state: HomeActiveUiState,
            fragment: HomeTaskWidgetHomeWidgetFragment
        ): HomeActiveUiState {
            // Only homeWidget changes; copy carries every other field over unchanged.
            return state.copy(homeWidget = fragment)
        }
    }
}
