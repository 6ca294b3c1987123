package theme

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.dp

/** Transitions shared by the screens that animate between contents. */
object AppAnimations {
    /** The old content fades out while the new one fades in. */
    val contentTransform: AnimatedContentTransitionScope<*>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }
}

/** Spacings shared by the full-screen flows. */
object AppDimens {
    val verticalSpacing = 16.dp
    val horizontalPadding = 24.dp
}
