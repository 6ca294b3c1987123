/*
 * Transition for home availability changes: new content slides up from one full height below while
 * fading in, as the old content slides down and fades out.
 */
package app.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

internal val FadeTransitionSpec: AnimatedContentTransitionScope<HomeAvailability>.() -> ContentTransform = {
    slideInVertically { it } + fadeIn() togetherWith slideOutVertically { it } + fadeOut()
}
