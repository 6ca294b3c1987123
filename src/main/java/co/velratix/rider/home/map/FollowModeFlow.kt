/*
 * Adapts a vehicle-state flow into a follow-state flow: collecting it collects the upstream,
 * converting every item through FollowModeCollector.
 */
package co.velratix.rider.home.map

import f8.FollowState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import w9.VehicleState

class FollowModeFlow(
  private val upstream: Flow<VehicleState>,
  private val granted: Boolean,
) : Flow<FollowState> {

  override suspend fun collect(collector: FlowCollector<FollowState>) {
    upstream.collect(FollowModeCollector(collector, granted))
  }
}
