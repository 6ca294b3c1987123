/*
 * Pairs a map center point with its camera zoom level.
 */
package app.pages

import com.mapbox.geojson.Point

data class PositionAndZoom(
    val position: Point,
    val zoom: Double
)
