package app.pages

import app.repair.location.LatLng

// A location's coordinates under the short names the picker reads them by.
val LatLng.lat: Double get() = latitude
val LatLng.lng: Double get() = longitude
