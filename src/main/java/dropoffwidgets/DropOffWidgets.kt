package dropoffwidgets

import androidx.compose.runtime.Composable
import app.cancellation.dropoff.AddressLocator
import app.repair.location.ResolvedLocation
import app.resources2.StringResources
import app.resources2.stringResource

// The drop-off screen's widgets under the names it imports them by.

/** The title (a string) the drop-off's locator shows. */
object InfoContent {
    val DropOff: Int = StringResources.locator_title_bike
}

/**
 * The place where the vehicle is left: the map locator (app.cancellation.dropoff.AddressLocator).
 * [onSetLocation] gets the place chosen inside the service area, then [onClose] hides it.
 */
@Composable
fun DropOffInfoPanel(content: Int, onSetLocation: (ResolvedLocation) -> Unit, onClose: () -> Unit) =
    AddressLocator(assets = stringResource(content), onSetLocation = onSetLocation, onCloseAddressLocator = onClose)

/** The dry-run switch: [onToggle] gets the new value. */
@Composable
fun dryRunToggle(isDryRun: Boolean, onToggle: (Boolean) -> Unit) = app.cancellation.dropoff.dryRunToggle(isDryRun, onToggle)
