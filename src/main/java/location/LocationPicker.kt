package location

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.pages.LocationPicker
import app.pages.LocationPickerLocation
import app.pages.MapUtils
import app.repair.location.LatLng
import app.repair.location.Location2
import app.resources2.StringResources
import app.ui2.SelectStationScaffold
import co.velratix.rider.R
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel
import co.velratix.rider.handover.warmup.asLocation
import kotlinx.collections.immutable.toImmutableList

/**
 * The station picker of the booking after a theft: the stations that [model] (the screen's own view model) loaded, on
 * the map and as cards, as the drop-off's station choice shows them. The chosen station goes to onLocationSelected as
 * a location with its station id; closing it to onDismiss. The picker starts at the first station.
 */
@Composable
fun LocationPicker(
    location: Location2?,
    hasLocationPermission: Boolean,
    onLocationSelected: (Location2) -> Unit,
    onDismiss: () -> Unit,
    model: BookDeliveryAfterTheftViewModel = hiltViewModel(),
) {
    val state by model.stateSourceFlow.collectAsState()
    val stations = (state.stationsState as? BookDeliveryAfterTheftViewModel.StationsState.Loaded)?.stations.orEmpty()
    val locations = stations.mapNotNull { station ->
        MapUtils.stationToLocation(station.location)?.let {
            LocationPickerLocation(station.id, it.addressLine1, it.addressLine2, LatLng(it.latitude, it.longitude))
        }
    }.toImmutableList()
    SelectStationScaffold(
        header = { Text(stringResource(StringResources.station_selection_pickup_title)) },
        titleId = StringResources.station_selection_pickup_subtitle,
        navigationIcon = onDismiss,
        screenProvider = {
            // The picker needs at least one place; until the stations are in, only the title shows.
            if (locations.isNotEmpty()) {
                LocationPicker(
                    ctaText = stringResource(StringResources.onboarding_rechedule_choosed_pickup_point_cta),
                    locationEnabled = hasLocationPermission,
                    onSelectLocation = { picked -> stations.first { it.id == picked.id }.asLocation()?.let(onLocationSelected) },
                    tooltipGenerator = { ContextCompat.getDrawable(it, R.drawable.tooltip_purple)!! },
                    selectedTooltipGenerator = { ContextCompat.getDrawable(it, R.drawable.tooltip_dark)!! },
                    locations = locations,
                    defaultPositionAndZoom = state.defaultPositionAndZoom,
                )
            }
        },
        isLoading = stations.isEmpty(),
    )
}
