/*
 * Defines a position source that can be read once or observed as a flow, where each state is
 * either Unavailable or Available with a coordinate and horizontal accuracy.
 */
package app.analytics3

import app.api.Coordinate
import app.api.Location
import app.repair.location.LatLng
import kotlinx.coroutines.flow.Flow

interface LocationState {
    suspend fun getCurrentPosition(): LocationStateBase

    fun locationFlow(): Flow<LocationStateBase>

    sealed class LocationStateBase {
        object Unavailable : LocationStateBase()
        data class Available(val location: LatLng, val horizontalAccuracy: Float) :
            LocationStateBase()

        // Builds an API Location from Available, widening the Float accuracy to Double, and
        // returns null for any other state.
        fun toCircle(): Location? {
            return when (this) {
                is Available -> Location(
                    coordinate = Coordinate(
                        location.latitude,
                        location.longitude,
                    ),
                    horizontalAccuracy = horizontalAccuracy.toDouble(),
                )

                else -> null
            }
        }
    }
}
