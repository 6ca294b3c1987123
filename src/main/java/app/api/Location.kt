/*
 * Pairs a coordinate with the horizontal accuracy value reported for it.
 */
package app.api

data class Location(
val coordinate: app.api.Coordinate,
val horizontalAccuracy: Double
)
