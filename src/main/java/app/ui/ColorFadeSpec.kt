package app.ui

import androidx.compose.runtime.Composer

/**
 * Animation spec for segment color fade: a 300 ms tween, delayed by 200 ms when the segment's state is true.
 */
object ColorFadeSpec : (androidx.compose.animation.core.Transition.Segment<Boolean>, Composer, Int) -> androidx.compose.animation.core.FiniteAnimationSpec<*> {
    override fun invoke(
        segment: androidx.compose.animation.core.Transition.Segment<Boolean>,
        composer: Composer,
        changed: Int
    ): androidx.compose.animation.core.FiniteAnimationSpec<*> {
        // Fixed group key; it must stay unique so recomposition matches this group.
        composer.startReplaceableGroup(1121145695)
        // The delay argument is 200 when segment.e() is true, otherwise 0.
        val spec = androidx.compose.animation.core.tween<Any>(300, if (segment.targetState) 200 else 0)
        composer.endReplaceableGroup()
        return spec
    }
}
