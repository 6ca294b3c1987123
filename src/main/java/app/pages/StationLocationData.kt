/*
 * Holds a station's address text, two address lines and coordinates.
 */
package app.pages

data class StationLocationData(
    val address: String,
    val addressLine1: String,
    val addressLine2: String,
    val latitude: Double,
    val longitude: Double,
)
