package app.help

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import transitions.NavGraphs as ContentTransitions
import androidx.compose.ui.Alignment

public val enterTransition: EnterTransition =
    fadeIn() +
        expandIn(
            expandFrom = Alignment.Center,
            // keeps the full width and grows the height from zero
            initialSize = { IntSize(it.width, 0) }
        )

public val exitTransition: ExitTransition =
    shrinkOut(
        shrinkTowards = Alignment.Center,
        // keeps the full width and shrinks the height to zero
        targetSize = { IntSize(it.width, 0) }
    ) + fadeOut()

/**
 * Overlay that is visible while [content] is non-null; the last non-null content
 * stays on screen while the exit transition runs.
 */
@Composable
fun overlayWithTransitions(
    content: @Composable (() -> Unit)?,
    enterTransition: EnterTransition = fadeIn(),
    exitTransition: ExitTransition = fadeOut(),
) {
    AnimatedVisibility(
        visible = content != null,
        enter = enterTransition,
        exit = exitTransition
    ) {
        // Created when the overlay first appears and dropped after the exit finishes. While
        // exiting, content is already null but this block is still composed, so the remembered
        // lambda keeps the old content drawn.
        val lastContent = remember { mutableStateOf(content) }
        val currentContent = content ?: lastContent.value
        if (currentContent != null) {
            // Every non-null content overwrites the saved one, so the exit always shows the latest
            // content rather than the first.
            lastContent.value = currentContent
            currentContent()
        }
    }
}

/**
 * [slideOverlay] that is visible while [content] is non-null; the last non-null content
 * stays on screen while the exit animation runs.
 */
@Composable
fun overlayIfPresent(
    content: @Composable (() -> Unit)?,
) {
    slideOverlay(content != null) {
        // Same pattern as overlayWithTransitions. The remembered lambda fills in for a null
        // content while the slide-out runs.
        val lastContent = remember { mutableStateOf(content) }
        val currentContent = content ?: lastContent.value
        if (currentContent != null) {
            lastContent.value = currentContent
            currentContent()
        }
    }
}

/**
 * Reusable overlay composable that slides in from and out to the end by its full width
 */
@Composable
fun slideOverlay(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(
            tween(),
            { fullWidth -> fullWidth }
        ),
        exit = slideOutHorizontally(
            tween(),
            { fullWidth -> fullWidth }
        )
    ) {
        content()
    }
}

/** Reusable overlay composable that handles visibility animations [AnimatedVisibility]*/
@Composable
fun animatedOverlay(
    visible: Boolean,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit
    ) {
        content()
    }
}

/**
 * A composable function that animates the content transition of a full-screen overlay using [AnimatedContent].
 *
 * @param T The type of the target state.
 * @param targetState The target state of the content to animate.
 * @param content A composable function that takes the current state and displays the corresponding content.
 */
@Composable
fun <T> fullScreenOverlayContent(targetState: T, content: @Composable (T) -> Unit) {
    AnimatedContent(
        targetState = targetState,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = {
            (ContentTransitions.enterTransition() togetherWith ContentTransitions.exitTransition()) using null
        },
        label = "FullScreenOverlayAnimatedContent"
    ) { state ->
        if (state != null) {
            content(state)
        }
    }
}

/**
 * Overlay variant that fades and scales in and out
 */
@Composable
fun fadeOverlay(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(initialAlpha = 0.3f) + scaleIn(initialScale = 0.8f),
        exit = fadeOut(animationSpec = tween(durationMillis = 200)) + scaleOut(targetScale = 0.8f)
    ) {
        content()
    }
}

/**
 * Overlay with a custom modifier that slides in from and out to the start by its full width
 */
@Composable
fun slideOverlayWithModifier(modifier: Modifier = Modifier,
    visible: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInHorizontally(
            tween(),
            { fullWidth -> -fullWidth }
        ),
        exit = slideOutHorizontally(
            tween(),
            { fullWidth -> -fullWidth }
        )
    ) {
        content()
    }
}

/**
 * Overlay that expands and shrinks vertically while [content] is non-null; the last non-null
 * content stays on screen while the exit animation runs.
 */
@Composable
fun fadeOverlayIfPresent(content: @Composable (() -> Unit)?) {
    AnimatedVisibility(
        visible = content != null,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // Keeps the last non-null content for the shrink-out, as in overlayWithTransitions.
        val lastContent = remember { mutableStateOf(content) }
        val currentContent = content ?: lastContent.value
        if (currentContent != null) {
            lastContent.value = currentContent
            currentContent()
        }
    }
}
