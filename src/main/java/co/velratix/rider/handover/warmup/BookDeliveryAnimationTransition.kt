package co.velratix.rider.handover.warmup

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.togetherWith
import transitions.enterBackward
import transitions.enterForward
import transitions.exitBackward
import transitions.exitForward

/**
 * Transition between the delivery details step and the review step.
 */
internal val BookDeliveryAnimationTransition:
    AnimatedContentTransitionScope<BookDeliveryStep>.() -> ContentTransform = {
    when (targetState) {
        is BookDeliveryStep.Details -> enterBackward() togetherWith exitBackward()
        is BookDeliveryStep.Review -> enterForward() togetherWith exitForward()
    }
}
