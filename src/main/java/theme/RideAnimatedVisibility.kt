package theme

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.Composable

/** Animated visibility with the given enter transition and the default exit. */
@Composable
fun RideAnimatedVisibility(visible: Boolean, enter: EnterTransition, content: @Composable AnimatedVisibilityScope.() -> Unit) =
    AnimatedVisibility(visible = visible, enter = enter, content = content)
