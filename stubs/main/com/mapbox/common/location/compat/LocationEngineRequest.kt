// Stand-in for Mapbox Common's location engine request (com.mapbox.common is not served).
package com.mapbox.common.location.compat

class LocationEngineRequest(val interval: Long, val priority: Int) {
    class Builder(private val interval: Long) {
        private var priority = PRIORITY_HIGH_ACCURACY
        fun setPriority(priority: Int) = apply { this.priority = priority }
        fun build() = LocationEngineRequest(interval, priority)
    }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 0
        const val PRIORITY_BALANCED_POWER_ACCURACY = 1
    }
}
