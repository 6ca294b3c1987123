package app.repair.confirm

import app.repair.location.ResolvedLocation

/** The point of the chosen address, under the name the booking submission reads. */
internal val ResolvedLocation.coordinates get() = latLon
