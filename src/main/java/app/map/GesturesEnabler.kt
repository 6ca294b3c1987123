/*
 * Turns on panning, pinch zoom and double-tap zoom. Touch rotation stays off even when the other
 * gestures are allowed.
 */
package app.map

import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

object GesturesEnabler : (GesturesSettings) -> Unit {

    override fun invoke(settings: GesturesSettings) {
        with(settings) {
            scrollEnabled = true
            rotateEnabled = false
            pinchToZoomEnabled = true
            doubleTapToZoomInEnabled = true
        }
    }
}
