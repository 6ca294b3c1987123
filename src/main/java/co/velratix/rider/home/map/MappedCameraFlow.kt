/*
 * Wraps a ride-outcome flow as a camera-position flow; each collection runs the upstream through
 * MappedCameraCollector, one position per outcome.
 */
package co.velratix.rider.home.map

import ga.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import u9.RideRepository
import x6.CameraPosition

class MappedCameraFlow(private val upstream: Flow<Outcome<RideRepository.Ride>>) : Flow<CameraPosition> {

  override suspend fun collect(collector: FlowCollector<CameraPosition>) {
    upstream.collect(MappedCameraCollector(collector))
  }
}
