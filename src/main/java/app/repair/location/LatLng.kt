/*
 * A map point that ActionDispatcher.dispatch can receive with an action.
 */
package app.repair.location

data class LatLng(val latitude: Double, val longitude: Double)
