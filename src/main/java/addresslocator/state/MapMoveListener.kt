/*
 * Tracks map drag gestures. It sets the shared isMoving flag when a move begins, and when the move
 * ends it reports the camera's center point and then clears the flag.
 */
package addresslocator.state

import androidx.compose.runtime.MutableState
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.OnMoveListener

private class MapMoveListener(
    private val isMoving: MutableState<Boolean>,
    private val mapView: MapView,
    private val onCenterChanged: (Point) -> Unit
) : OnMoveListener {
    /**
     * Returning false leaves the move unconsumed, so the map still pans itself.
     */
    override fun onMove(detector: MoveGestureDetector): Boolean = false

    override fun onMoveBegin(detector: MoveGestureDetector) {
        isMoving.value = true
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
        // The center is read once the gesture ends, so it is where the camera settled. Observers
        // see isMoving turn false only after onCenterChanged returns.
        onCenterChanged(mapView.mapboxMap.cameraState.center)
        isMoving.value = false
    }
}
