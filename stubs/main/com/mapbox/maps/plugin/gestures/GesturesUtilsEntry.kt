// Stand-in for the Mapbox Maps SDK v10 gestures plugin (not served): its static entry
// GesturesUtils.getGestures(mapView), which Java and Kotlin callers name.
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapView

object GesturesUtils {
    @JvmStatic
    fun getGestures(mapView: MapView): GesturesPlugin = mapView.gestures
}
