package location

import app.repair.location.LatLng

/** The picked location; the warm-up's older pieces import it from here. */
typealias Location = app.repair.location.Location

/** The older call form of [Location], which named the coordinate `position`. */
fun Location(address: String, position: LatLng?): Location = app.repair.location.Location(address, position)
