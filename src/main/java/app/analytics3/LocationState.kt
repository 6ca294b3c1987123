package app.analytics3

import app.api.Coordinate
import app.api.Location
import app.repair.location.LatLng

sealed interface LocationState {
    sealed class LocationStateBase {
        object Unavailable : LocationStateBase()
        data class Available(val location: LatLng, val horizontalAccuracy: Float) :
            LocationStateBase()

        /**
         * Radius is the horizontal accuracy, e.g. 12.5f gives a 12.5 radius; Unavailable gives
         * null.
         */
        fun toCircle(): Location? {
            return when (this) {
                is Available -> Location(
                    coordinate = Coordinate(
                        lat = location.latitude,
                        lon = location.longitude,
                    ),
                    radius = horizontalAccuracy,
                )

                else -> null
            }
        }
    }
}
