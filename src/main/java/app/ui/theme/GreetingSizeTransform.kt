/*
 * Builds the status line's transition: incoming content slides up from one full height below while
 * fading in, and outgoing content slides up out of view while fading.
 */
package app.ui.theme

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

/**
 * Leaving Unavailable only fades, over 90 ms; clip = false lets size changes draw without
 * clipping.
 */
val GreetingSizeTransform: AnimatedContentTransitionScope<ConnectionState>.() -> ContentTransform = {
	slideInVertically { it } + fadeIn() togetherWith (
		if (initialState == ConnectionState.Unavailable) fadeOut(tween(90))
		else slideOutVertically { -it } + fadeOut()
	) using SizeTransform(clip = false)
}
