/*
 * Shows the drop-off location step: a prompt while no location is resolved, and a caption, the
 * address and an Edit button once one is. LocationStepScreen picks between the two with
 * complementary visibility flags. Both paths get the same map-selection callback, so tapping the
 * prompt or Edit starts the same action.
 */
package app.cancellation.dropoff

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer
import app.help.Dimens
import app.help.animatedOverlay
import app.repair.location.ResolvedLocation
import app.resources2.StringResources
import app.runtime.stringResource
import app.ui.styledTextButton
import androidx.compose.foundation.layout.Spacer as f

@Composable
fun LocationStepScreen(
    assets: String,
    location: ResolvedLocation?,
    selectLocationFromMap: () -> Unit,
) {
    // Both overlays sit in one Box, and their flags are opposite, so for any location value
    // exactly one is requested visible.
    Box {
        animatedOverlay(
            visible = location == null,
            content = { LocatorTitleMain(assets, selectLocationFromMap) },
        )
        animatedOverlay(
            visible = location != null,
            content = { LocatorContent(assets, selectLocationFromMap, location) }
        )
    }
}

@Composable
fun LocatorTitleMain(
    assets: String,
    onClose: () -> Unit,
) {
    // The map-selection callback arrives here as onClose and is passed on as the section's click
    // handler.
    captionedToggleSection(
        stringResource(StringResources.cancellation_dropOff_step_location_title),
        assets,
        toggleIndicator = { LocatorTitleContent(assets) },
        onClick = onClose,
    )
}

@Composable
fun LocatorContent(
    assets: String,
    selectLocationFromMap: () -> Unit,
    location: ResolvedLocation?,
) {
    Column(Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalSpacing)) {
        Row(
            Modifier.padding(start = Dimens.rowPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            caption(
                text = stringResource(StringResources.cancellation_dropOff_step_location_added_caption),
                modifier = Modifier.weight(1f),
            )
            styledTextButton(stringResource(StringResources.general_edit), onClick = selectLocationFromMap)
        }
        // Vertical gap between the caption row and the address row
        f(Modifier.height(Dimens.verticalSpacing))
        Row(
            Modifier.fillMaxWidth().padding(Dimens.rowPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null location renders an empty caption, not the word null.
            caption(text = location?.address ?: "")
            // The confirmation icon needs a non-null location that is also in the service area;
            // out-of-area addresses show text only.
            if (location != null && location.inServiceArea) {
                // This weighted spacer takes the row's remaining width, pushing the icon to the
                // far end.
                f(Modifier.width(Dimens.iconSpacing).weight(1f))
                LocationConfirmedIcon()
            }
        }
    }
}
