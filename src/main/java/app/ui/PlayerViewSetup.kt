/*
 * Configures a Media3 PlayerView for control-less playback. It binds the player, fills the view by
 * zooming and cropping the video, turns the controller off, and paints the shutter behind the
 * video in the given colour.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

class PlayerViewSetup(
    private val player: Player,
    private val backgroundColor: Color
) : (PlayerView) -> Unit {

    override fun invoke(playerView: PlayerView) {
        with(playerView) {
            setPlayer(this@PlayerViewSetup.player)
            setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
            setControllerAutoShow(false)
            setUseController(false)
            setShutterBackgroundColor(backgroundColor.toArgb())
            setShowNextButton(false)
            setShowPreviousButton(false)
            // When the player resets, the last frame stays on screen instead of being replaced by
            // the shutter colour.
            setKeepContentOnPlayerReset(true)
            setClipToOutline(true)
        }

    }
}
