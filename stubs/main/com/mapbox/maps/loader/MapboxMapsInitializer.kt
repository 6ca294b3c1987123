// Stand-in for the Mapbox Maps SDK v10 startup initializer (the SDK is not served): the real one
// loads the SDK's native libraries; the stand-in MapView draws no map, so there is nothing to load.
package com.mapbox.maps.loader

import android.content.Context
import androidx.startup.Initializer

class MapboxMapsInitializer : Initializer<Unit> {
    override fun create(context: Context) = Unit

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
