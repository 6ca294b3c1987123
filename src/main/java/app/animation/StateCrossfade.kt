package app.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Crossfades to [targetState]'s content with [transitionSpec]; [clipSize] keeps the size change
 * clipped, and [label] names the transition for tooling.
 */
@Composable
fun <S> StateCrossfade(
    targetState: S,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform,
    modifier: Modifier,
    clipSize: Boolean,
    label: String?,
    content: @Composable AnimatedContentScope.(S) -> Unit,
) = AnimatedContent(
    targetState = targetState,
    modifier = modifier,
    transitionSpec = { transitionSpec().using(SizeTransform(clip = clipSize)) },
    label = label ?: "StateCrossfade",
    content = content,
)
