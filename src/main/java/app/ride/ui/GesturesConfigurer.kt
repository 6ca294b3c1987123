/*
 * Applies MapUtils' disableGestures extension to the given gesture settings; MapGesturesSetup
 * hands this object to updateSettings.
 */
package app.ride.ui

import app.pages.MapUtils
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

object GesturesConfigurer : (GesturesSettings) -> Unit {

    override fun invoke(settings: GesturesSettings) {
        with(MapUtils) { settings.disableGestures() }
    }
}
