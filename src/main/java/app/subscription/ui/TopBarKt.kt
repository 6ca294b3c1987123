/*
 * Builds a scaffold with a top bar whose body shows SubscriptionContent.
 */
package app.subscription.ui

import app.ui.ScaffoldWithTopBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun topBar(onNavigateUp:()->Unit, modifier: Modifier=Modifier) = ScaffoldWithTopBar(
    ComposableCache.contentLambda,
    onNavigateUp
) {
    // The caller's modifier is applied to the content, not to the scaffold.
    SubscriptionContent(modifier)
}
