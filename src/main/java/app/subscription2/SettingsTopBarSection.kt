/*
 * Draws the subscription settings screen's collapsing large top bar. The caller's scroll behavior
 * drives the collapse, the title comes from SubscriptionComposables.subscriptionLambda, and the
 * back button calls onNavigateUp.
 */
package app.subscription2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import app.help.riderColorsFromLocal
import app.ui.CollapsingLargeTopBar
import app.ui.NavigateUpButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showSettingsTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onNavigateUp: () -> Unit
) {
    // The background color is read from riderColorsFromLocal each time this composes, so the bar
    // matches the colors provided to the surrounding composition.
    CollapsingLargeTopBar(
        scrollBehavior = scrollBehavior,
        title = SubscriptionComposables.subscriptionLambda,
        navigationIcon = {
            NavigateUpButton(onNavigateUp)
        },
        containerColor = riderColorsFromLocal().background,
    )
}
