/*
 * Turns off scrolling, pinch-zoom, rotation and pitch on the MapView it is invoked on, so touch
 * cannot move the camera.
 */
package app.telrimex.ui

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.gestures

internal val disableGestures: MapView.() -> Unit = {
    gestures.updateSettings {
        scrollEnabled = false
        pinchToZoomEnabled = false
        rotateEnabled = false
        pitchEnabled = false
    }
}
