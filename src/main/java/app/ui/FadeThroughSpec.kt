package app.ui

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith

/**
 * Each FadeThroughSpec() call builds a new ContentTransform.
 */
object FadeThroughSpec {
    operator fun invoke(): ContentTransform {
        // At 300 ms, outMs = 105 and inMs = 195. The fade-in waits 105 ms, so the two fades never
        // overlap. inMs is derived by subtraction, so the phases always sum to durationMillis.
        val durationMillis = 300

        // Outgoing content fades out during the first 35% of the duration
        val outMs = (durationMillis * 0.35f).toInt()

        // Incoming content fades in over the remaining time and scales up from 80%
        val inMs = durationMillis - outMs

        // Both scales run the full 300 ms without delay, while only the fades are staggered.
        val fadeIn = fadeIn(
            animationSpec = tween(inMs, delayMillis = outMs, easing = LinearOutSlowInEasing)
        ) + scaleIn(
            animationSpec = tween(durationMillis, easing = FastOutSlowInEasing),
            initialScale = 0.8f
        )

        // Outgoing content scales up to 110% while it fades out
        val fadeOut = fadeOut(
            animationSpec = tween(outMs, delayMillis = 0, easing = FastOutLinearInEasing)
        ) + scaleOut(
            animationSpec = tween(durationMillis, easing = FastOutSlowInEasing),
            targetScale = 1.1f
        )

        return fadeIn togetherWith fadeOut
    }
}
