/*
 * Draws a full-width row with two text buttons at opposite ends, each passing its click straight
 * to a callback from the caller. The only input that changes the look is whether the bar sits over
 * the map, which picks a transparent or a surface-coloured background.
 */
package co.velratix.rider.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources

/**
 * The top bar of the home screens: the More and Concierge buttons. Over the map the bar has no
 * background of its own.
 */
@Composable
fun HomeTopBar(overMap: Boolean, onMoreClicked: () -> Unit, onConciergeClicked: () -> Unit) {
    // SpaceBetween puts the first button at the start edge and the last at the end edge, so the
    // order of the children below sets which side each button is on.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (overMap) Color.Transparent else MaterialTheme.colorScheme.surface),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        TextButton(onClick = onMoreClicked) { Text(stringResource(StringResources.more_title)) }
        TextButton(onClick = onConciergeClicked) {
            Text(stringResource(StringResources.home_overlay_concierge_button))
        }
    }
}
