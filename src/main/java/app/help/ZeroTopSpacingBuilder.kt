/*
 * Builds an AnimatedContent transition fading new content in over 220 ms while old content fades
 * out over 90 ms.
 */
package app.help

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

internal object ZeroTopSpacingBuilder : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        // With no delay, unlike ContentSpacingBuilder, both fades overlap during the first 90 ms.
        return fadeIn(animationSpec = tween(220)) togetherWith fadeOut(animationSpec = tween(90))
    }

}
