/*
 * Writes each collected camera position into the view model's camera state, overwriting the
 * previous value.
 */
package co.velratix.rider.home.map

import kotlinx.coroutines.flow.FlowCollector
import x6.CameraPosition

class CameraStateCollector(private val viewModel: MapViewModel) : FlowCollector<CameraPosition> {

  override suspend fun emit(value: CameraPosition) {
    viewModel.cameraState.value = value
  }
}
