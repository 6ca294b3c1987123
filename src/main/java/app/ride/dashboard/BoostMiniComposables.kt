/*
 * Holds the mini boost indicator as a stored composable lambda for animated content slots keyed by
 * boost level.
 */
package app.ride.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.ride.data.BoostLevel2

internal object BoostMiniComposables {

    val miniBoostContent: @Composable AnimatedContentScope.(boostLevel: BoostLevel2) -> Unit = {
        BoostMiniAnimatedContentComposable(it)
    }
}
