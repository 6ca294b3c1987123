/*
 * Reduces a state flow of banner actions to the single action to show, emitting one result for
 * each map the upstream delivers.
 */
package app.home.banner

import co.velratix.rider.home.messages.HomeBannerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import java.util.SortedMap

/**
 * Flow of the currently active banner. This is the first non-none value in the map
 */
class CurrentBannerFlow(
    private val upstream: StateFlow<Map<*, HomeBannerViewModel.BannerAction>>,
) : Flow<HomeBannerViewModel.BannerAction> {
    override suspend fun collect(collector: FlowCollector<HomeBannerViewModel.BannerAction>) {
        // The map's iteration order sets priority. An empty map, or one holding only NoneAction
        // values, yields NoneAction, so collectors always receive a value.
        upstream.collect { mutableActions ->
            val action =
                mutableActions.values.firstOrNull { it != HomeBannerViewModel.BannerAction.NoneAction }
                    ?: HomeBannerViewModel.BannerAction.NoneAction
            collector.emit(action)
        }
    }
}
