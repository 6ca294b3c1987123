/*
 * Renders a location picker from the station list in the rebook state, turning each mappable
 * station into a picker entry. Choosing an entry marks the dialog as open and then notifies the
 * caller. Whether any station is a pickup point decides between the approximate and the regular
 * tooltip drawables. Until the stations are loaded, the picker receives an empty list.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.graphql2.StationsQuery
import app.pages.LocationPicker
import app.pages.LocationPickerLocation
import app.pages.stationToLocation
import app.repair.location.LatLng
import app.repair.location.Location2
import app.resources2.StringResources
import app.runtime.toLocalizedString
import kotlinx.collections.immutable.toImmutableList

internal class SelectStationScaffoldContent(
    private val state: RebookDeliveryViewModel.RebookDeliveryState,
    val enabled: Boolean,
    val onLocationSelected: (Location2) -> Unit,
    val dialogOpen: MutableState<Boolean>
) :
    @Composable
    (f1.s_2) -> Unit {
    @Composable
    override fun invoke(scope: f1.s_2) {
        // Any state other than Loaded gives an empty list, so the picker shows no entries and
        // hasPickupOptions is false.
        val locations =
            when (val stationsState = state.stationsState) {
                is RebookDeliveryViewModel.StationsState.Loaded -> stationsState.stations
                else -> emptyList()
            }

        // This is true if at least one station is a pickup point, and false for an empty list.
        // Both tooltip factories use it to choose the approximate drawable.
        val hasPickupOptions = locations.any { it.location is StationsQuery.Data.Station.PickupPoint }

        val buttonText = StringResources.onboarding_rechedule_choosed_pickup_point_cta.toLocalizedString()

        // Stations for which stationToLocation returns null are dropped, so the picker can show
        // fewer entries than there are stations. Each entry keeps the station id. The selection
        // callback and the tooltip factories are remembered against their inputs, so they are
        // recreated only when those inputs change.
        LocationPicker(
            scope = scope,
            primaryButtonText = buttonText,
            locations = locations.mapNotNull { station ->
                stationToLocation(station.location)?.let { mapped ->
                    LocationPickerLocation(
                        station.id,
                        mapped.name,
                        mapped.address,
                        LatLng(mapped.latitude, mapped.longitude),
                    )
                }
            }.toImmutableList(),
            enabled = enabled,
            onLocationSelected = remember(onLocationSelected, dialogOpen) {
                { location: Location2 ->
                    dialogOpen.value = true
                    // dialogOpen is set before the caller's callback runs, so the dialog is
                    // already flagged open when onLocationSelected executes.
                    onLocationSelected(location)
                }
            },
            positionAndZoom = state.defaultPositionAndZoom,
            darkTooltipDrawable = remember(hasPickupOptions) { DarkTooltipDrawableFactory(hasPickupOptions) },
            purpleTooltipDrawable = remember(hasPickupOptions) { PurpleTooltipDrawableFactory(hasPickupOptions) },
        )
    }
}
