/*
 * Draws a chip-shaped, bordered weather badge. A 72 by 44 dp box shows the state's icon cropped to
 * fill it, with the temperature laid over it. If the state is unavailable, it shows a fallback
 * icon instead. For any other state the bordered box stays empty but keeps its size.
 */
package app.map.annotation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.help.ChipShape
import app.home.DrawableIds
import co.velratix.rider.home.HomeWeatherState

@Composable
fun ShowWeatherIcon(weatherCondition: HomeWeatherState) {
    val context = LocalContext.current
    Surface(
        shape = ChipShape, border = BorderStroke(
            1.dp,
            MaterialTheme.colorScheme.outlineVariant
        )
    ) {
        Box(
            modifier = Modifier.width(72.dp).height(44.dp),
            contentAlignment = Alignment.Center
        ) {
            // Only Available and Unavailable put anything in the box. Every other state falls
            // through to the empty branch.
            when (weatherCondition) {
                is HomeWeatherState.Available -> {
                    // ContentScale.Crop scales the icon to cover the whole box and cuts off
                    // whatever overflows. The null description leaves the image without a label
                    // for accessibility services.
                    Image(
                        painterResource(weatherCondition.weatherIcon),
                        null,
                        Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // The Text comes after the Image in the same Box, so it is drawn on top and
                    // centered. toInt truncates toward zero, so 21.9 shows "21°" and -0.5 shows
                    // "0°".
                    Text(
                        "${ weatherCondition.temperature.toInt() }°",
                        Modifier.padding(8.dp),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                is HomeWeatherState.Unavailable -> {
                    // The fallback icon uses the same fill and crop as the available icon, so the
                    // badge size does not change between the two states.
                    Image(
                        painterResource(DrawableIds.weathericon_na),
                        null,
                        Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                else -> {}
            }
        }
    }
}
