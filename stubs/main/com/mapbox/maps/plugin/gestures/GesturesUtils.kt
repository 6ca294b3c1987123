// Stand-in for the Mapbox Maps SDK v10 gestures plugin (not served): keeps its settings and the
// move listeners that the app registers.
// Its Java entry GesturesUtils.getGestures is the object in GesturesUtilsEntry.kt.
@file:JvmName("GesturesPlugins")

package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.MapView
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

class GesturesPlugin internal constructor() {
    private val settings = GesturesSettings()
    val moveListeners = mutableListOf<OnMoveListener>()
    var focalPoint: ScreenCoordinate? = null

    fun getSettings() = settings

    fun updateSettings(block: GesturesSettings.() -> Unit) {
        settings.block()
    }

    fun addOnMoveListener(listener: OnMoveListener) {
        moveListeners += listener
    }

    fun removeOnMoveListener(listener: OnMoveListener) {
        moveListeners -= listener
    }
}

val MapView.gestures: GesturesPlugin
    get() = plugin("gestures") { GesturesPlugin() }
