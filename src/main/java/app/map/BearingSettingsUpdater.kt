/*
 * Switches off the puck's bearing display in the location component settings each time it is
 * applied, whatever mode or riding state it was built with.
 */
package app.map

import co.velratix.rider.home.BikeHomeViewModel.HomeMode
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings2

class BearingSettingsUpdater(
    private val controller: BikeMapController,
    mode: HomeMode,
    riding: Boolean,
) : (LocationComponentSettings2) -> Unit {

    override fun invoke(settings: LocationComponentSettings2) {
        with(controller) {
            settings.puckBearingEnabled = false
        }
    }
}
