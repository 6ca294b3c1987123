/*
 * Decides whether the location puck is shown, and with which image, from the home mode and riding
 * flag. In Static mode the puck shows as the purple bike only while riding and is hidden
 * otherwise. Every other mode always shows it, as the purple bike when riding and as the hero
 * image when not. No bearing image is set in any branch, and the drawables are loaded through the
 * controller's context.
 */
package app.map

import co.velratix.rider.home.BikeHomeViewModel.HomeMode
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings
import app.home.DrawableIds

class PuckSettingsUpdater(
    private val controller: BikeMapController,
    private val mode: HomeMode,
    private val riding: Boolean,
) : (LocationComponentSettings) -> Unit {

    override fun invoke(settings: LocationComponentSettings) {
        val context = controller.context
        when (mode) {
            HomeMode.Static -> {
                if (riding) {
                    settings.enabled = true
                    settings.locationPuck = LocationPuck2D(
                        topImage = context.getDrawable(DrawableIds.ic_map_bike_purple),
                        bearingImage = null,
                    )
                } else {
                    // Only the enabled flag changes here, so the locationPuck set by an earlier
                    // call stays as it was.
                    settings.enabled = false
                }
            }
            else -> {
                settings.enabled = true

                if (riding) {
                    settings.locationPuck = LocationPuck2D(
                        topImage = context.getDrawable(DrawableIds.ic_map_bike_purple),
                        bearingImage = null,
                    )
                } else {
                    settings.locationPuck = LocationPuck2D(
                        topImage = context.getDrawable(DrawableIds.ic_map_hero),
                        bearingImage = null,
                    )
                }
            }
        }
    }
}
