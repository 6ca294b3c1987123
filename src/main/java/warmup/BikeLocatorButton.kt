/*
 * Renders a full-width, padded call-to-action button whose state is ENABLED only when bike is
 * non-null and its inServiceArea is true; a null bike or one outside the area gives DISABLED.
 * Clicking runs onBikeSelect with the current bike, then onConfirm, through a BikeSelectAction
 * built on each composition.
 */
package warmup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.repair.location.ResolvedLocation
import resources.R
import theme.Dimens
import app.ui.ButtonState
import app.ui.ButtonWithSubtitle

@Composable
internal fun BikeLocatorButton(
    bike: ResolvedLocation?,
    onBikeSelect: (ResolvedLocation) -> Unit,
    onConfirm: () -> Unit
) {
    Box(Modifier.fillMaxWidth().padding(Dimens.SpacingM)) {
        ButtonWithSubtitle(
            text = stringResource(R.string.bike_locator_cta),
            state = if (bike?.inServiceArea == true) ButtonState.ENABLED else ButtonState.DISABLED,
            onClick = BikeSelectAction(onBikeSelect, bike, onConfirm)
        )
    }
}
