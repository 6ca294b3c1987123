/*
 * Writes each collected follow state into the view model's follow state, which followMode exposes
 * read-only.
 */
package co.velratix.rider.home.map

import f8.FollowState
import kotlinx.coroutines.flow.FlowCollector

class FollowStateCollector(private val viewModel: MapViewModel) : FlowCollector<FollowState> {

  override suspend fun emit(value: FollowState) {
    viewModel.followState.value = value
  }
}
