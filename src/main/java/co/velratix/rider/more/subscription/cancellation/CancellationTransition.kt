/*
 * Picks the enter and exit animation for each change of cancellation stage and is passed to
 * AnimatedContent as its transitionSpec. Retention stages follow the wasPop flag: pop animations
 * for back moves and push animations for forward moves.
 */
package co.velratix.rider.more.subscription.cancellation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import app.animation.NavTransitions as AnimatorAttributes
import app.cancellation.offer.CurrentFlowStageAndDirection

object CancellationTransition : (AnimatedContentTransitionScope<CurrentFlowStageAndDirection>) -> ContentTransform {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<CurrentFlowStageAndDirection>): ContentTransform {
        val targetStage = transitionScope.targetState.cancellationFlowStage
        return when (targetStage) {
            is CancellationStep.SurveyStep -> {
                // A return to the survey depends on where it came from, not on wasPop: from a
                // retention stage it pops, otherwise it fades.
                val initialStage = transitionScope.initialState.cancellationFlowStage
                if (initialStage is CancellationStep.ContentStep) {
                    AnimatorAttributes.popEnterTransition() togetherWith AnimatorAttributes.popExitTransition()
                } else {
                    // Used when the survey replaces the survey itself, where no navigation
                    // direction applies.
                    fadeIn() togetherWith fadeOut()
                }
            }

            is CancellationStep.ContentStep -> {
                if (transitionScope.targetState.wasPop) {
                    AnimatorAttributes.popEnterTransition() togetherWith AnimatorAttributes.popExitTransition()
                } else {
                    AnimatorAttributes.pushEnterTransition() togetherWith AnimatorAttributes.pushExitTransition()
                }
            }
        }
    }
}
