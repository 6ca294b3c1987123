package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** Stage changes inside one screen: a push slides the new stage in from the end, a pop from the start. */
object NavTransitions {
    fun pushEnterTransition(): EnterTransition = enterForward()
    fun pushExitTransition(): ExitTransition = exitForward()
    fun popEnterTransition(): EnterTransition = enterFromBack()
    fun popExitTransition(): ExitTransition = exitFromBack()
}
