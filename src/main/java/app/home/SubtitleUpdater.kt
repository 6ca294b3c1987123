/*
 * Keeps pendingRepairFeedbackId in step with sessionStore: each stored value is mapped through
 * model.flowForVehicles, and the reducer keeps the first id.
 */
package app.home

import co.velratix.rider.home.HomeActiveViewModel
import kotlinx.coroutines.flow.flatMapLatest
import store.observe

class SubtitleUpdater(private val model: HomeActiveViewModel) {
    object SubtitleReducer : (HomeActiveUiState, List<String>) -> HomeActiveUiState {
        override fun invoke(state: HomeActiveUiState, items: List<String>): HomeActiveUiState {
            // An empty list sets the id to null.
            return state.copy(pendingRepairFeedbackId = items.firstOrNull())
        }
    }

    suspend operator fun invoke() = update()

    suspend fun update() = model.collectAndReduce(
        model.sessionStore.observe().flatMapLatest {
            model.flowForVehicles(it)
        }, SubtitleReducer
    )
}
