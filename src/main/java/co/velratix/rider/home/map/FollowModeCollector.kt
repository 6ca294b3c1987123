/*
 * Maps each vehicle state to a vehicle-targeted follow state, settling only when the state is
 * Settling, carrying the construction-time granted flag downstream.
 */
package co.velratix.rider.home.map

import f8.FollowMode
import f8.FollowState
import kotlinx.coroutines.flow.FlowCollector
import w9.VehicleState

class FollowModeCollector(
  private val collector: FlowCollector<FollowState>,
  private val granted: Boolean,
) : FlowCollector<VehicleState> {

  override suspend fun emit(value: VehicleState) {
    val mode = FollowMode.Target.Vehicle(settling = value is VehicleState.Settling)
    collector.emit(FollowState(mode, granted))
  }
}
