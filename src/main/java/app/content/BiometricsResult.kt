package app.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import co.velratix.rider.handover.telrimex.TelriMexState

/**
 * The background of a hand-over step, under its content: the step's picture, or where the pick-up point
 * is (its address; the map of app/telrimex/ui is not in the build). [width] is the subtitle's measured width.
 */
@Composable
fun BiometricsResult(background: TelriMexState.Background, width: Dp) {
    when (background) {
        is TelriMexState.Background.Image -> AsyncImage(
            model = background.imageUrl,
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = if (width > 0.dp) Modifier.width(width) else Modifier.fillMaxWidth(),
        )
        is TelriMexState.Background.Map -> Text(background.address, modifier = Modifier.padding(top = 48.dp, start = 20.dp))
        TelriMexState.Background.EmptyBackground -> Unit
    }
}
