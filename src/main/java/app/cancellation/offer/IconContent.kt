/*
 * Draws the given painter as a 16 dp icon tinted with the theme's iconTint, centered in a 32 dp
 * box, which leaves 8 dp of space on each side ((32 − 16) / 2).
 */
package app.cancellation.offer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.painter.Painter as c_2
import app.help.riderColorsFromLocal

class IconContent(private val painter: c_2) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(
                modifier = Modifier.size(32.dp),
                contentAlignment = Alignment.Center
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative,
            // so any meaning it carries must come from the text next to it.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = riderColorsFromLocal().iconTint
            )
        }

    }
}
