/*
 * Derives the user's point from each ride outcome and stores it in the view model's user position.
 */
package co.velratix.rider.home.map

import com.mapbox.geojson.Point
import e6.select
import f8.PositionSelector
import f8.UserPosition
import ga.Outcome
import kotlinx.coroutines.flow.FlowCollector
import u9.RideRepository

class UserPositionCollector(private val viewModel: MapViewModel) : FlowCollector<Outcome<RideRepository.Ride>> {

  override suspend fun emit(value: Outcome<RideRepository.Ride>) {
    // Success and Failure cover every outcome; a failure or a null selection both yield
    // UserPosition.Unknown.
    val point = when(value) {
      is Outcome.Success -> value.value.select(PositionSelector) as Point?
      is Outcome.Failure -> null
    }

    viewModel.userPositionState.value = point?.let { UserPosition.Known(it) } ?: UserPosition.Unknown
  }
}
