// Stand-in for Mapbox Common's location engine result (com.mapbox.common is not served).
package com.mapbox.common.location.compat

import android.location.Location

class LocationEngineResult(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}
