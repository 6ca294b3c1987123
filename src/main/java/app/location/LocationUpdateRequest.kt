package app.location

import com.mapbox.common.location.compat.LocationEngineRequest

/** How often and how precisely the device position is asked for. */
class LocationUpdateRequest(val interval: Long, val priority: Int) {
    class Builder {
        private var interval = 1000L
        private var priority = LocationEngineRequest.PRIORITY_HIGH_ACCURACY
        fun setInterval(interval: Long) = apply { this.interval = interval }
        fun setPriority(priority: Int) = apply { this.priority = priority }
        fun build() = LocationUpdateRequest(interval, priority)
    }
}
