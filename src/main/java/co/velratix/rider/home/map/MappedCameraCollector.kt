/*
 * Converts each ride outcome into a camera position and passes it to the wrapped collector.
 */
package co.velratix.rider.home.map

import e6.toCameraPosition
import ga.Outcome
import kotlinx.coroutines.flow.FlowCollector
import u9.RideRepository
import x6.CameraPosition
import x6.CameraPositionFactory

class MappedCameraCollector(private val collector: FlowCollector<CameraPosition>) : FlowCollector<Outcome<RideRepository.Ride>> {

  override suspend fun emit(value: Outcome<RideRepository.Ride>) {
    // Any outcome other than Success, not only Failure, maps to the factory fallback position.
    val position = when(value) {
      is Outcome.Success -> value.value.toCameraPosition()
      else -> CameraPositionFactory.fallback()
    }

    collector.emit(position)
  }
}
