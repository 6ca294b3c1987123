/*
 * Shows a video player with a placeholder and an overlaid message, and keeps the screen awake
 * while it is shown. Play events reach onStartCountdown together with the current video URL.
 */
package app.checklist

import android.net.Uri
import android.view.WindowManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.connectionerror.showMessageList
import app.help.SpacingS
import app.ui.VideoPlayerWithPlaceholder

@Composable
fun VideoPlayer(
    videoUrl: String,
    uri: Uri?,
    placeholderUrl: String,
    message: String?,
    autoPlay: Boolean,
    onClearCache: (Uri) -> Unit,
    onStartCountdown: (Long, String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // keeps the screen on while the player is shown
    DisposableEffect(
        Unit
    ) {
        // When no activity is found, window is null, and both the add and the clear are skipped.
        val window = context.findActivity()?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }

    // A new wrapper is made only when the callback or the URL changes. For example, an epoch of
    // 1000 with URL u calls onStartCountdown(1000, u).
    val onStartCountdown2 = remember(
        onStartCountdown,
        videoUrl
    ) { { epoch: Long -> onStartCountdown(epoch, videoUrl) } }

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // The weight with fill set to true gives the box all the height left in the column, and
        // the box is centred horizontally.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .weight(1f, true)
                .align(Alignment.CenterHorizontally),
        ) {
            VideoPlayerWithPlaceholder(
                placeholderUrl = placeholderUrl,
                remoteVideoUrl = videoUrl,
                uri = uri,
                playWhenReady = autoPlay,
                onClearCache = onClearCache,
                onPlay = onStartCountdown2
            )
            // It is drawn after the player inside the same Box, so the message appears over the
            // video in the bottom-start corner.
            showMessageList(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(SpacingS),
                message = message,
            )
        }
    }
}
