package app.location

import com.mapbox.common.location.compat.LocationEngineResult

/** One delivery of the location engine. */
class LocationUpdateResult(val result: LocationEngineResult)
