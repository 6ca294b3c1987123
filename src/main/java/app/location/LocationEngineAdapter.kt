/*
 * Adapts the app's location request and callback types to the Mapbox location engine. Each app
 * callback is wrapped in an engine callback that converts the results, and the pair is kept in a
 * map.
 */
package app.location

import android.os.Looper
import com.mapbox.common.location.compat.LocationEngine
import com.mapbox.common.location.compat.LocationEngineCallback
import com.mapbox.common.location.compat.LocationEngineRequest
import com.mapbox.common.location.compat.LocationEngineResult

/**
 * Registers app callbacks on the location engine; [callbacks] keeps the engine callback of each, so
 * that it can be removed again.
 */
class LocationEngineAdapter(val engine: LocationEngine) {
    /**
     * Keyed by the app callback, so registering the same callback twice replaces its entry with
     * the newer engine callback.
     */
    val callbacks =
        mutableMapOf<LocationUpdateCallback<LocationUpdateResult>, LocationEngineCallback<LocationEngineResult>>()

    fun requestLocationUpdates(
        request: LocationUpdateRequest,
        callback: LocationUpdateCallback<LocationUpdateResult>,
        looper: Looper?
    ) {
        val engineCallback = object : LocationEngineCallback<LocationEngineResult> {
            override fun onSuccess(result: LocationEngineResult) = callback.onSuccess(LocationUpdateResult(result))
            override fun onFailure(exception: Exception) = callback.onFailure(exception)
        }
        callbacks[callback] = engineCallback
        // The interval and priority carry over into the engine request, and the looper is passed
        // through unchanged.
        engine.requestLocationUpdates(
            LocationEngineRequest.Builder(request.interval).setPriority(request.priority).build(),
            engineCallback,
            looper
        )
    }
}
