/*
 * Renders the preferred dropoff station screen from the view model's state. Loading shows a
 * placeholder scaffold. An empty station list shows a warning dialog. Loaded stations show a map
 * picker. Choosing a marker passes that station's id to the view model, which saves it and emits
 * an effect. A single long-lived collector turns each effect into a call to
 * onPreferredStationChanged. onNavigateUp is wired as the back or navigation action in every
 * branch, so the caller decides where the user goes in all cases.
 */
package co.velratix.rider.concierge.stations

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.concierge.stations.StationsComposables
import app.concierge.stations.*
import app.repair.location.LatLng
import app.pages.LocationPicker
import app.pages.LocationPickerLocation
import app.pages.MapUtils
import app.resources2.StringResources
import app.ui.NavigableDialogScreen
import app.ui2.SelectStationScaffold
import co.velratix.rider.R
import kotlinx.collections.immutable.toImmutableList

/**
 * Callers may pass their own view model. By default Hilt supplies one scoped to the current
 * ViewModelStoreOwner, so it survives recomposition and configuration changes.
 */
@Composable
fun SelectPreferredDropoffStation(
    preferredStationViewModel: SelectPreferredDropoffStationViewModel = hiltViewModel(),
    onPreferredStationChanged: () -> Unit,
    onNavigateUp: () -> Unit
) {
    // collectAsState subscribes to the state flow, so each new state recomposes this function and
    // re-runs the branch choice below.
    val uiState: DropoffStationState = preferredStationViewModel.stateFlow.collectAsState().value
    // Keyed on Unit, the effect starts once when the screen enters composition and is cancelled
    // when it leaves. Recomposition therefore never restarts or duplicates the collector.
    LaunchedEffect(Unit) {
        // The effect's value is ignored. Every emission, whatever its content, triggers one
        // onPreferredStationChanged call.
        preferredStationViewModel.effectFlow.collect {
            onPreferredStationChanged()
        }
    }

    when {
        (uiState == DropoffStationState.LoadingState) ->
            SelectStationScaffold(
                header = StationsComposables.placeholderLambda,
                titleId = StringResources.cancellation_station_choosedropoffpoint_description,
                navigationIcon = onNavigateUp,
                screenProvider = StationsComposables.selectStationScaffoldLambda,
                isLoading = true
            )

        (uiState == DropoffStationState.EmptyState) ->
            NavigableDialogScreen(
                titleIcon = R.drawable.ic_warning_32,
                titleSupplier = StationsComposables.blankLambda,
                textSupplier = StationsComposables.serverErrorLambda,
                onBackPressed = onNavigateUp
            )

        (uiState is DropoffStationState.Loaded) -> {
            // The context is read here, in composable scope, and captured by the tooltip
            // generators below. Those generators use !!, so they throw if a drawable cannot be
            // loaded.
            val context = LocalContext.current
            // The location permission flow starts at false, so the picker shows location as
            // disabled until the flow first emits. Stations whose location
            // MapUtils.stationToLocation maps to null are dropped by mapNotNull. For example, five
            // stations with one unmappable location give four markers. Each marker keeps its
            // station id, and that id is what savePreferredStation receives.
            SelectStationScaffold(
                header = StationsComposables.dropoffTitleLambda,
                titleId = StringResources.cancellation_station_choosedropoffpoint_description,
                navigationIcon = onNavigateUp,
                screenProvider = {
                    val stations = (uiState as DropoffStationState.Loaded).stations
                    val title = stringResource(StringResources.cancellation_station_choosedropoffpoint_cta)
                    val permissions by preferredStationViewModel.permissionsState
                        .login(Manifest.permission.ACCESS_FINE_LOCATION)
                        .collectAsState(false)
                    LocationPicker(
                        ctaText = title,
                        locationEnabled = permissions,
                        onSelectLocation = { location ->
                            preferredStationViewModel.savePreferredStation(location.id)
                        },
                        selectedTooltipGenerator = {
                            ContextCompat.getDrawable(context, R.drawable.tooltip_dark)!!
                        },
                        tooltipGenerator = {
                            ContextCompat.getDrawable(context, R.drawable.tooltip_purple)!!
                        },
                        locations = stations.mapNotNull { station ->
                            MapUtils.stationToLocation(
                                stationLocation = station.location
                            )?.let { location ->
                                LocationPickerLocation(
                                    id = station.id,
                                    address1 = location.addressLine1,
                                    address2 = location.addressLine2,
                                    latLon = LatLng(
                                        latitude = location.latitude,
                                        longitude = location.longitude
                                    )
                                )
                            }
                        }
                            .toImmutableList(),
                        defaultPositionAndZoom = (uiState as DropoffStationState.Loaded).defaultPositionAndZoom,
                    )
                },
                isLoading = false
            )
        }

        else -> {
            // do nothing
        }
    }
}
