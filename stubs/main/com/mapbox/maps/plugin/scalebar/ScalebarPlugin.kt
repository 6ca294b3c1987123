// Stand-in for the Mapbox Maps SDK v10 scalebar plugin (not served): keeps its settings.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScalebarSettings {
    var enabled = true
}

class ScalebarPlugin internal constructor() {
    private val settings = ScalebarSettings()

    var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }

    fun updateSettings(block: ScalebarSettings.() -> Unit) = settings.block()
}

val MapView.scalebar: ScalebarPlugin
    get() = plugin("scalebar") { ScalebarPlugin() }
