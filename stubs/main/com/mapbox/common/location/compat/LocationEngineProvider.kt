// Stand-in for Mapbox Common's location engine provider (com.mapbox.common is not served).
package com.mapbox.common.location.compat

import android.content.Context

object LocationEngineProvider {
    @JvmStatic
    fun getBestLocationEngine(context: Context) = LocationEngine(context.applicationContext ?: context)
}
