/*
 * Bundles a modifier, a video URL and a placeholder URL into a callable composable that passes all
 * three unchanged to InfoMessage.
 */
package app.checklist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class VideoPlayerContentLambda(
    private val modifier: Modifier,
    private val videoUrl: String,
    private val placeholderUrl: String
) {
    @Composable
    operator fun invoke() {
        InfoMessage(
            modifier = modifier,
            videoUrl = videoUrl,
            placeholderUrl = placeholderUrl
        )
    }
}
