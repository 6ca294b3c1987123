package dropoffwidgets

import android.location.Geocoder
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.help.SpacingM
import app.help.SpacingMedium
import app.repair.location.LatLng
import app.repair.location.ResolvedLocation
import app.resources2.StringResources
import app.runtime.stringResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The drop-off screen's widgets under the names it imports them by.

/** What the panel asks for (a string): the place where the vehicle is left. */
object InfoContent {
    val DropOff: Int = StringResources.locator_title_bike
}

/**
 * The place where the vehicle is left. (The map locator, app.cancellation.dropoff.AddressLocator, is
 * not in the build yet; this small panel stands for it.) The rider types the address; the device's
 * geocoder resolves it; [onSetLocation] gets the place found, then [onClose] hides the panel. The
 * service area is not checked here, so the place is not marked as inside it.
 */
@Composable
fun DropOffInfoPanel(content: Int, onSetLocation: (ResolvedLocation) -> Unit, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var query by remember { mutableStateOf("") }
    var notFound by remember { mutableStateOf(false) }
    Surface(Modifier.fillMaxWidth()) {
        Column(Modifier.navigationBarsPadding().padding(horizontal = SpacingMedium, vertical = SpacingM)) {
            Text(stringResource(content), style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(SpacingM))
            OutlinedTextField(value = query, onValueChange = { query = it; notFound = false }, modifier = Modifier.fillMaxWidth())
            if (notFound) Text(stringResource(StringResources.address_lookup_no_results), color = MaterialTheme.colorScheme.error)
            TextButton(enabled = query.isNotBlank(), onClick = {
                scope.launch {
                    val found = withContext(Dispatchers.IO) { lookUp(Geocoder(context), query) }
                    if (found == null) notFound = true else { onSetLocation(found); onClose() }
                }
            }) { Text(stringResource(StringResources.bike_locator_cta)) }
        }
    }
}

@Suppress("DEPRECATION")
private fun lookUp(geocoder: Geocoder, query: String): ResolvedLocation? =
    runCatching { geocoder.getFromLocationName(query, 1) }.getOrNull()?.firstOrNull()?.let {
        ResolvedLocation(it.getAddressLine(0) ?: query, LatLng(it.latitude, it.longitude), inServiceArea = false)
    }

/** The dry-run switch: [onToggle] gets the new value. */
@Composable
fun dryRunToggle(isDryRun: Boolean, onToggle: (Boolean) -> Unit) = app.cancellation.dropoff.dryRunToggle(isDryRun, onToggle)
