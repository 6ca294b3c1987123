/*
 * Address with optional coordinates and optional station ID, both defaulting to null.
 */
package app.repair.location

data class Location(val address: String, val latLon: LatLng? = null, val stationId: String? = null)
