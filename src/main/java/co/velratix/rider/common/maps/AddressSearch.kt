package co.velratix.rider.common.maps

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.repair.location.ResolvedLocation
import app.ui.ActionText
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView

/** The address search over the locator: [onAddressSelected] gets the place the rider taps. */
@Composable
fun AddressSearch(onAddressSelected: (ResolvedLocation) -> Unit) = AddressLookupScreen(onItemClicked = onAddressSelected)

/** One row of the search results: the address, then a divider. */
@Composable
fun AddressListItem(address: ResolvedLocation, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        ActionText(text = address.address, onClick = onClick)
        HorizontalDivider()
    }
}

/** A map view kept across recompositions; [configure] runs once on the new view. */
@Composable
fun rememberMapViewWithLifecycle(configure: MapView.() -> Unit = {}): MapView {
    val context = LocalContext.current
    return remember { MapView(context, MapInitOptions(context)).apply(configure) }
}
