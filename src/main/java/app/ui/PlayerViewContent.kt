package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView

/** The background video's PlayerView (PlayerViewFactory), set up by update on every composition. */
@Composable
internal fun PlayerViewContent(modifier: Modifier, update: (PlayerView) -> Unit) {
    val context = LocalContext.current
    AndroidView(factory = PlayerViewFactory(context), modifier = modifier, update = update)
}

/** PlayerViewContent in the call form of its restart lambda (PlayerViewComposable), run in composer. */
internal fun PlayerViewContent(modifier: Modifier, update: (PlayerView) -> Unit, composer: Composer, changed: Int, defaults: Int) =
    runComposable(composer, changed) { PlayerViewContent(modifier, update) }
