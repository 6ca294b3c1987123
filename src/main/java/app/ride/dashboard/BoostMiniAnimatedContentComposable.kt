/*
 * Mini variant of the boost indicator. Off, Low and High each map to their own small icon that
 * fills the parent's height inside an animated content transition, and any other value draws
 * nothing.
 */
package app.ride.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.resources.Resources
import app.ride.data.BoostLevel2

@Composable
internal fun AnimatedContentScope.BoostMiniAnimatedContentComposable(boostLevel: BoostLevel2) {
    when (boostLevel) {
        BoostLevel2.Off -> {
            // Unlike the full-size indicator, Off is drawn as an icon here as well, so each known
            // state has the same layout and no text.
            Image(
                painter = painterResource(Resources.ic_bike_boost_off_mini),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
            )
        }
        BoostLevel2.Low -> {
            Image(
                painter = painterResource(Resources.ic_bike_boost_low_mini),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
            )
        }
        BoostLevel2.High -> {
            Image(
                painter = painterResource(Resources.ic_bike_boost_high_mini),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
            )
        }
        else -> {}
    }
}
