package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/** The nav host's default screen transitions: a slide joined with a fade. */
object NavGraphs {
    fun enterTransition(): EnterTransition = slideInHorizontally(tween()) { it } + fadeIn(tween())

    fun exitTransition(): ExitTransition = slideOutHorizontally(tween()) { -it } + fadeOut()
}
