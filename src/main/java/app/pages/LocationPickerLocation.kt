/*
 * Holds a picked location's id, two address lines and coordinates.
 */
package app.pages

import app.repair.location.LatLng

data class LocationPickerLocation(
    val id: String,
    val address1: String,
    val address2: String,
    val latLon: LatLng
)
