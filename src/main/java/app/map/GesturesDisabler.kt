/*
 * Turns off panning, rotation, pinch zoom and double-tap zoom in a map's gesture settings.
 * Applying it again changes nothing.
 */
package app.map

import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

object GesturesDisabler : (GesturesSettings) -> Unit {

    override fun invoke(settings: GesturesSettings) {
        with(settings) {
            scrollEnabled = false
            rotateEnabled = false
            pinchToZoomEnabled = false
            doubleTapToZoomInEnabled = false
        }
    }
}
