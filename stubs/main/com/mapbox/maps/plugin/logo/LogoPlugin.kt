// Stand-in for the Mapbox Maps SDK v10 logo plugin (not served): keeps its settings.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoSettings {
    var enabled = true
}

class LogoPlugin internal constructor() {
    private val settings = LogoSettings()

    var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }

    fun updateSettings(block: LogoSettings.() -> Unit) = settings.block()
}

val MapView.logo: LogoPlugin
    get() = plugin("logo") { LogoPlugin() }
