package addresslocator.state

import com.mapbox.geojson.Point

/**
 * A point to resolve to an address. With [keepOriginalCoordinates] the resolved place keeps this
 * point (where the rider put the pin) and takes only the address from the lookup.
 */
data class LocationInput(val point: Point, val keepOriginalCoordinates: Boolean)
