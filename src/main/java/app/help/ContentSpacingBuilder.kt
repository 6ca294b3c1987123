/*
 * Builds an AnimatedContent transition where old content fades out over 90 ms and new content
 * fades in over 220 ms.
 */
package app.help

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

internal object ContentSpacingBuilder : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        // The 110 ms fade-in delay outlasts the 90 ms fade-out, so the two fades never overlap.
        return fadeIn(animationSpec = tween(220, delayMillis = 110)) togetherWith fadeOut(animationSpec = tween(90))
    }

}
