/*
 * Draws the boost indicator for one level inside an animated content transition, filling the
 * parent's height. Off is a circled text label, Low and High are icons, and any other value draws
 * nothing. BoostComposables.boostAnimatedContent is the entry point that calls it.
 */
package app.ride.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.help.riderColorsFromLocal
import app.resources.Resources
import app.resources2.StringResources
import app.ride.data.BoostLevel2
import androidx.compose.ui.res.stringResource
import app.help.AppTypography

@Composable
internal fun AnimatedContentScope.BoostAnimatedContentComposable(boostLevel: BoostLevel2) {
    when (boostLevel) {
        BoostLevel2.Off -> {
            // fillMaxHeight followed by aspectRatio(1f, true) sizes a square from the height, so
            // the circle's diameter equals the available height. For example, a 40dp-tall slot
            // gives a 40dp circle.
            Box(
                modifier = Modifier.fillMaxHeight(1f)
                    .aspectRatio(1f, true)
                    .border(
                        width = 2.dp,
                        color = riderColorsFromLocal().outline,
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The label is centered in the circle by the Box's contentAlignment, and its fixed
                // 14sp size does not follow the circle's size.
                Text(text = stringResource(StringResources.in_ride_dashboard_support_off), fontSize = 14.sp, fontFamily = AppTypography.fontFamily)
            }
        }
        BoostLevel2.Low -> {
            // The icons have a null content description, so they are treated as decorative; only
            // the Off state carries readable text.
            Image(
                painter = painterResource(Resources.ic_bike_boost_low),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
            )
        }
        BoostLevel2.High -> {
            Image(
                painter = painterResource(Resources.ic_bike_boost_purple),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
            )
        }
        else -> {}
    }
}
