package app.subscription2

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import theme.riderColorsFromLocal
import topbar.CollapsingLargeTopBar
import topbar.NavigateUpButton

@Composable
fun showSettingsTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onNavigateUp: () -> Unit
) {
    // The picture comes from subscriptionLambda, and the only title action is the up button
    // calling onNavigateUp.
    CollapsingLargeTopBar(
        scrollBehavior = scrollBehavior,
        pictureLambda = subscriptionLambda,
        titleAction = {
            NavigateUpButton(onNavigateUp)
        },
        backgroundColor = riderColorsFromLocal().background,
    )
}
