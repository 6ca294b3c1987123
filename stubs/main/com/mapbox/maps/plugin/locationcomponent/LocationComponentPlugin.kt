// Stand-in for the Mapbox Maps SDK v10 location component (not served): keeps its settings and
// the listeners and consumers that the app registers; a location pushed to its provider reaches
// the consumers and the position listeners. It reads no device location itself.
package com.mapbox.maps.plugin.locationcomponent

import android.animation.ValueAnimator
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings2

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

fun interface OnIndicatorBearingChangedListener {
    fun onIndicatorBearingChanged(bearing: Double)
}

interface LocationConsumer {
    fun onLocationUpdated(vararg location: Point, options: (ValueAnimator.() -> Unit)? = null)
    fun onBearingUpdated(vararg bearing: Double, options: (ValueAnimator.() -> Unit)? = null)
    fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)
    fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit)
}

interface LocationProvider {
    fun registerLocationConsumer(locationConsumer: LocationConsumer)
    fun unRegisterLocationConsumer(locationConsumer: LocationConsumer)
}

class LocationComponentPlugin internal constructor() : LocationProvider {
    private val settings = LocationComponentSettings(enabled = false)
    private val settings2 = LocationComponentSettings2()
    private val consumers = mutableListOf<LocationConsumer>()
    private val positionListeners = mutableListOf<OnIndicatorPositionChangedListener>()
    private val bearingListeners = mutableListOf<OnIndicatorBearingChangedListener>()

    var enabled: Boolean
        get() = settings.enabled
        set(value) { settings.enabled = value }

    var locationPuck: LocationPuck
        get() = settings.locationPuck
        set(value) { settings.locationPuck = value }

    var puckBearingEnabled: Boolean
        get() = settings2.puckBearingEnabled
        set(value) { settings2.puckBearingEnabled = value }

    fun updateSettings(block: LocationComponentSettings.() -> Unit) = settings.block()

    fun updateSettings2(block: LocationComponentSettings2.() -> Unit) = settings2.block()

    fun getLocationProvider(): LocationProvider? = this

    override fun registerLocationConsumer(locationConsumer: LocationConsumer) {
        consumers += locationConsumer
    }

    override fun unRegisterLocationConsumer(locationConsumer: LocationConsumer) {
        consumers -= locationConsumer
    }

    /** A new position of the rider: the consumers and the position listeners hear it. */
    fun onLocationUpdated(point: Point) {
        // Here the position listeners hear each pushed point once, at the moment it is pushed. In
        // the SDK they are called as the puck's animation moves it toward the new point, so they
        // also hear the points in between.
        consumers.toList().forEach { it.onLocationUpdated(point) }
        positionListeners.toList().forEach { it.onIndicatorPositionChanged(point) }
    }

    /** A new heading of the rider: the consumers and the bearing listeners hear it. */
    fun onBearingUpdated(bearing: Double) {
        consumers.toList().forEach { it.onBearingUpdated(bearing) }
        bearingListeners.toList().forEach { it.onIndicatorBearingChanged(bearing) }
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners += listener
    }

    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners -= listener
    }

    fun addOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) {
        bearingListeners += listener
    }

    fun removeOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) {
        bearingListeners -= listener
    }
}

val MapView.location: LocationComponentPlugin
    get() = plugin("location") { LocationComponentPlugin() }

val MapView.location2: LocationComponentPlugin
    get() = location
