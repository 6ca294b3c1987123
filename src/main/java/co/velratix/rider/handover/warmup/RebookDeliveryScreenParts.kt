package co.velratix.rider.handover.warmup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.auth5.AuthService
import app.graphql2.DeliverySlotsQuery
import app.graphql2.RescheduleDeliveryMutation
import app.graphql2.StationsQuery
import app.help.SpacingMedium
import app.help.SpacingS
import app.repair.location.LatLng
import app.repair.location.Location2
import app.resources2.StringResources
import co.velratix.rider.common.maps.AddressSearch
import app.ui.station.showSlotPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/*
 * The members and small composables that RebookDelivery.kt calls, joined to the view model's own
 * pieces (SelectLocationContinuation2, DeliverySlotsLoader, RebookRunner).
 */

/** A station rebooking is a contactless one: it goes to the station of the chosen location. */
val RebookDeliveryViewModel.RebookDeliveryState.isStationDelivery: Boolean get() = isContactless

val RebookDeliveryViewModel.DeliverySlotState.Loaded.slots get() = deliverySlots

/** The one-off outcomes of a rebooking. */
val RebookDeliveryViewModel.stationsState: Flow<RebookDeliveryViewModel.RebookOutcome> get() = effectFlow

suspend fun RebookDeliveryViewModel.selectLocation(location: Location2) =
    SelectLocationContinuation2(this, location).selectLocation()

suspend fun RebookDeliveryViewModel.loadSlots() = DeliverySlotsLoader(this).invoke(viewModelScope)

suspend fun RebookDeliveryViewModel.selectSlot(request: RescheduleDeliveryMutation) = RebookRunner(this, request).run()

/** Each permission's answer as state, one shared flow a permission. */
class PermissionStates(private val source: AuthService, private val scope: CoroutineScope) {
    private val flows = mutableMapOf<String, StateFlow<Boolean>>()

    fun isGranted(permission: String): StateFlow<Boolean> =
        flows.getOrPut(permission) { source.login(permission).stateIn(scope, SharingStarted.Eagerly, false) }
}

/** The location row: where the delivery goes (tap to change it) and the rider's instructions. */
@Composable
fun DeliveryLocationItem(
    state: RebookDeliveryViewModel.RebookDeliveryState,
    instructions: String?,
    onInstructionsChanged: (String) -> Unit,
    onChangeLocation: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingMedium),
        verticalArrangement = Arrangement.spacedBy(SpacingS),
    ) {
        // The title with its edit action, over the place on the map and its address (app/pages/LocationHeader.kt).
        app.pages.showHeader(stringResource(StringResources.book_new_delivery_delivery_location_title), onChangeLocation, state.location)
        if (!state.isStationDelivery) {
            OutlinedTextField(
                value = instructions.orEmpty(),
                onValueChange = onInstructionsChanged,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(StringResources.handover_book_delivery_instructions_placeholder)) },
            )
        }
    }
}

/** One delivery slot; choosing it hands its id on (choosing it again clears the choice). */
@Composable
fun DeliverySlotItem(
    slot: DeliverySlotsQuery.Data.DeliverySlotsConnection.Item,
    state: RebookDeliveryViewModel.RebookDeliveryState,
    onSlotSelected: (String) -> Unit,
) {
    Box(Modifier.padding(horizontal = SpacingMedium)) {
        showSlotPicker(slot, state.timeslotId.orEmpty(), onSlotSelected)
    }
}

/** The pickup stations loaded for the rebooking; choosing one hands on its location. */
@Composable
fun StationSelection(
    state: RebookDeliveryViewModel.RebookDeliveryState,
    hasLocationPermission: Boolean,
    onSelect: (Location2) -> Unit,
) {
    val stations = (state.stationsState as? RebookDeliveryViewModel.StationsState.Loaded)?.stations.orEmpty()
        .mapNotNull { station -> station.toLocation() }
    LazyColumn(verticalArrangement = Arrangement.spacedBy(SpacingS)) {
        items(stations) { location ->
            Text(
                text = location.address,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(location) }
                    .padding(horizontal = SpacingMedium, vertical = SpacingS),
            )
        }
    }
}

/** The station's place as a delivery location, its id as the station; none for a station without a place. */
private fun StationsQuery.Data.Station.toLocation(): Location2? = when (val place = location) {
    is StationsQuery.Data.Station.PreciseLocation -> Location2("${place.addressLine1} ${place.addressLine2}", LatLng(place.latitude, place.longitude), id)
    is StationsQuery.Data.Station.ApproximateLocation -> Location2(place.name, LatLng(place.latitude, place.longitude), id)
    else -> null
}

/**
 * The address the delivery goes to, looked up through the member API (the repair's address search). A place outside
 * the service area is refused, as the repair's location refuses it: the search stays open and says so. Choosing one
 * inside closes the search.
 */
@Composable
fun LocationSearch(onBack: () -> Unit, onSelect: (Location2) -> Unit) {
    var outsideServiceArea by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth()) {
        if (outsideServiceArea) {
            Text(
                text = stringResource(StringResources.address_location_error_outside_service_area),
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.padding(horizontal = SpacingMedium),
            )
        }
        AddressSearch { resolved ->
            outsideServiceArea = !resolved.inServiceArea
            if (resolved.inServiceArea) {
                onSelect(Location2(resolved.address, resolved.latLon))
                onBack()
            }
        }
    }
}
