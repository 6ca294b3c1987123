package app.ui

import androidx.compose.runtime.Composer

/**
 * Animation spec for a shorter color fade: a 300 ms tween, delayed by 100 ms when the segment's state is true.
 */
object ColorFadeSpecShort : (androidx.compose.animation.core.Transition.Segment<Boolean>, Composer, Int) -> androidx.compose.animation.core.FiniteAnimationSpec<*> {
    override fun invoke(
        segment: androidx.compose.animation.core.Transition.Segment<Boolean>,
        composer: Composer,
        changed: Int
    ): androidx.compose.animation.core.FiniteAnimationSpec<*> {
        // Fixed group key, distinct from ColorFadeSpec's, so the two groups never match each
        // other.
        composer.startReplaceableGroup(914439591)
        // The delay argument is 100 here, not 200.
        val spec = androidx.compose.animation.core.tween<Any>(300, if (segment.targetState) 100 else 0)
        composer.endReplaceableGroup()
        return spec
    }
}
