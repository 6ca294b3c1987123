/*
 * Exposes the boost indicator and close icon as stored composable lambdas, so callers can pass
 * them straight in as slot content.
 */
package app.ride.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.ride.data.BoostLevel2

object BoostComposables {

    val boostAnimatedContent: @Composable AnimatedContentScope.(boostLevel: BoostLevel2) -> Unit = {
        BoostAnimatedContentComposable(it)
    }

    val closeIconContent: @Composable () -> Unit = { CloseIconComposable() }
}
