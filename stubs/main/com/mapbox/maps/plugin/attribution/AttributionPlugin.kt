// Stand-in for the Mapbox Maps SDK v10 attribution plugin (not served): keeps its settings.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionSettings {
    var enabled = true
    var iconColor = 0
}

class AttributionPlugin internal constructor() {
    private val settings = AttributionSettings()

    var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }

    fun updateSettings(block: AttributionSettings.() -> Unit) = settings.block()
}

val MapView.attribution: AttributionPlugin
    get() = plugin("attribution") { AttributionPlugin() }
