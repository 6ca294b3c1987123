/*
 * Adds one onboarding entry to a lazy list. The caller's itemWrapper receives a fixed string and a
 * full-width padded box that shows ConnectivityTips for the given position and feature state.
 */
package app.ui.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.permissions.VehicleFeatures.VehicleFeatureState
import app.permissions.VehicleFeatures.VehicleFeatureState.KnownPelleBexFeatures
import app.help.RiderTheme
import delivery.exchange.ConnectivityTips

internal fun LazyListScope.OnboardingItem(
        itemWrapper: @Composable (Any, @Composable () -> Unit) -> Unit,
        constraintsScope: BoxWithConstraintsScope,
        offsetState: MutableState<Dp>,
        position: Int,
        ride: VehicleFeatureState,
) {
    item {
        itemWrapper("rides_onboarding_item") {
            // The minimum height is the container's max height minus offsetState.value, so the box
            // fills the space left below the offset; for example, 800 dp minus 200 dp gives at
            // least 600 dp. Reading the state here recomposes the item whenever the offset
            // changes.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = constraintsScope.maxHeight - offsetState.value)
                    .padding(horizontal = RiderTheme.largeSize, vertical = RiderTheme.verticalPadding),
            ) {
                // The cast throws for any state other than KnownPelleBexFeatures, so
                // callers must only pass that state.
                ConnectivityTips(
                    position,
                    ride as KnownPelleBexFeatures,
                )
            }
        }
    }
}
