/*
 * Composes a placeholder image, then a remote intro video drawn over it with a gradient overlay.
 */
package app.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.auth.AuthDrawables
import app.ui.BackgroundImage
import app.ui.BackgroundVideo

@Composable
fun LoginVideoBackground() {
    BackgroundImage(AuthDrawables.login_background_placeholder)
    // The overlay stays transparent through 30% of the height, then fades to a tint at the bottom.
    BackgroundVideo(
        "https://assets.example/mobile/welcome/LoginIntro.mp4",
        gradient = Brush.verticalGradient(
            0.0f to Color.Transparent,
            0.3f to Color.Transparent,
            1f to Color(0x6649464F)
        ),
    ) {}
}
