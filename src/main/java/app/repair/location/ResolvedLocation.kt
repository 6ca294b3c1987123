/*
 * Address with required coordinates and an inServiceArea flag for that location.
 */
package app.repair.location

data class ResolvedLocation(val address: String, val latLon: LatLng, val inServiceArea: Boolean)
