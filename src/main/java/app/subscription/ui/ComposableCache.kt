/*
 * Keeps composable content as values on a single object, so each lambda is built once and then
 * reused. The public one draws a fixed-size rounded box with vertical spacing beneath it. The
 * private one lays out the subscription top bar inside a column filled with the theme's background
 * colour.
 */
package app.subscription.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.help.SpacingM

internal object ComposableCache {
    /**
     * The box is 180 by 48 dp and gets Lock with true and an 8 dp rounded shape; the Spacer then
     * adds a gap of SpacingM below it.
     */
    val contentLambda: @Composable () -> Unit =
        {
            Box(
                Modifier.size(180.dp, 48.dp).Lock(true, RoundedCornerShape(8.dp))
            )
            Spacer(Modifier.height(SpacingM))
        }

    private val screenLayoutContent: @Composable () -> Unit = {
        Column(
            Modifier.background(MaterialTheme.colorScheme.background, RectangleShape)
        ) {
            // Passing EmptyLambda means that tapping the plans action here does nothing.
            SubscriptionTopAppBar(
                onNavigateToPlans = EmptyLambda
            )
        }
    }

}
