package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * The four page transitions of the support centre (co/velratix/rider/support/ContentTransitionSpec.kt):
 * two and three open a page (push), one and four go back to the start page (pop).
 */
object SupportPageTransitions {
    fun buildTransitionOne(): EnterTransition = NavTransitions.popEnterTransition()
    fun buildTransitionTwo(): EnterTransition = NavTransitions.pushEnterTransition()
    fun buildTransitionThree(): ExitTransition = NavTransitions.pushExitTransition()
    fun buildTransitionFour(): ExitTransition = NavTransitions.popExitTransition()
}
