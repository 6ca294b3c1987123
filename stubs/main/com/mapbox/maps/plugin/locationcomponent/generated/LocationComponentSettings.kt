// Stand-in for the Mapbox Maps SDK v10 location component settings (not served): plain values.
package com.mapbox.maps.plugin.locationcomponent.generated

import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearingSource

class LocationComponentSettings(var enabled: Boolean, var locationPuck: LocationPuck = LocationPuck2D())

class LocationComponentSettings2(var puckBearingEnabled: Boolean = false, var puckBearingSource: PuckBearingSource = PuckBearingSource.HEADING)
