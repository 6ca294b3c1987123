/*
 * A puck position that is either unavailable or a known map point.
 */
package app.map

import com.mapbox.geojson.Point

sealed class PuckLocation {

    object Unavailable : PuckLocation()

    data class Available(
        val latLng: Point,
    ) : PuckLocation()
}
