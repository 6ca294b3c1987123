/*
 * Shows the address locator screen with a map and, under the chosen location, one confirm button.
 * Pressing it passes the location to onSetLocation and then calls onCloseAddressLocator, so the
 * location is reported before the locator closes.
 */
package app.cancellation.dropoff

import addresslocator.state.AddressLocatorScreen
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.SpacingM
import app.repair.location.ResolvedLocation
import app.resources.Strings
import app.resources2.stringResource
import app.ui.ButtonState
import app.ui.ButtonWithSubtitle

@Composable
fun AddressLocator(
    assets: String,
    onSetLocation: (ResolvedLocation) -> Unit,
    onCloseAddressLocator: () -> Unit
) {
    // The state callback is empty, so no screen state is observed here. The content receives a
    // nullable location, and onClick asserts it non-null, relying on the button being disabled
    // whenever the location is null or outside the service area.
    AddressLocatorScreen(
        assets = assets,
        onClose = onCloseAddressLocator,
        state = {},
        withMap = true,
        content = { location ->
            Box(
                modifier = Modifier.fillMaxWidth().padding(SpacingM)
            ) {
                // The button is only enabled for a location inside the service area.
                ButtonWithSubtitle(
                    state = if (location?.inServiceArea == true) ButtonState.ENABLED else ButtonState.DISABLED,
                    title = stringResource(Strings.bike_locator_cta),
                    onClick = {
                        onSetLocation(location!!)
                        onCloseAddressLocator()
                    }
                )
            }
        }
    )
}
