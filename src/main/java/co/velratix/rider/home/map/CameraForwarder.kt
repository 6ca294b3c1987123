/*
 * Relays each collected camera position into the view model's shared cameraUpdates stream.
 */
package co.velratix.rider.home.map

import kotlinx.coroutines.flow.FlowCollector
import x6.CameraPosition

class CameraForwarder(private val viewModel: MapViewModel) : FlowCollector<CameraPosition> {

  override suspend fun emit(value: CameraPosition) {
    viewModel.cameraUpdates.emit(value)
  }
}
