/*
 * Gets the gestures plugin of the given MapView and passes GesturesConfigurer to updateSettings to
 * change its settings.
 */
package app.ride.ui

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.GesturesUtils

object MapGesturesSetup : (MapView) -> Unit {

    override fun invoke(view: MapView) {
        GesturesUtils.getGestures(view).updateSettings(GesturesConfigurer)
    }
}
