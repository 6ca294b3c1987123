/*
 * Settings lambda that makes the location puck's bearing follow the device heading.
 */
package app.telrimex.ui

import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings2

val HeadingPuckSettings: LocationComponentSettings2.() -> Unit = {
  puckBearingSource = PuckBearingSource.HEADING
}
