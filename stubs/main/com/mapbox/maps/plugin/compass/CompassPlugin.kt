// Stand-in for the Mapbox Maps SDK v10 compass plugin (not served): keeps its settings.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

class CompassSettings {
    var enabled = true
}

class CompassPlugin internal constructor() {
    private val settings = CompassSettings()

    var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }

    fun updateSettings(block: CompassSettings.() -> Unit) = settings.block()
}

val MapView.compass: CompassPlugin
    get() = plugin("compass") { CompassPlugin() }
