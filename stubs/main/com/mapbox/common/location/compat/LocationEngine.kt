// Stand-in for Mapbox Common's location engine (com.mapbox.common is not served): hands the
// requests to Android's LocationManager, GPS at high accuracy, else the network provider.
package com.mapbox.common.location.compat

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/**
 * Mapbox's engine is an interface that also has getLastLocation and PendingIntent requests; this
 * class only starts and stops updates per callback.
 */
class LocationEngine(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = mutableMapOf<LocationEngineCallback<LocationEngineResult>, LocationListener>()

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(
        request: LocationEngineRequest,
        callback: LocationEngineCallback<LocationEngineResult>,
        looper: Looper?
    ) {
        val provider = if (request.priority == LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        val listener = LocationListener { callback.onSuccess(LocationEngineResult(listOf(it))) }
        try {
            manager.requestLocationUpdates(provider, request.interval, 0f, listener, looper ?: Looper.getMainLooper())
            listeners[callback] = listener
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    fun removeLocationUpdates(callback: LocationEngineCallback<LocationEngineResult>) {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
    }
}
