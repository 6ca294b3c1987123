package app.ui

import androidx.compose.runtime.Composer

/**
 * Animation spec for a shorter color fade: a 300 ms tween, delayed by 100 ms when the segment's state is true.
 */
object ColorFadeSpecShort : (x0.e1_2.b_2<Boolean>, Composer, Int) -> x0.p1_2<*> {
    override fun invoke(
        segment: x0.e1_2.b_2<Boolean>,
        composer: Composer,
        changed: Int
    ): x0.p1_2<*> {
        // Fixed group key, distinct from ColorFadeSpec's, so the two groups never match each
        // other.
        composer.startReplaceableGroup(914439591)
        // The delay argument is 100 here, not 200.
        val spec = x0.k_2.e(300, if (segment.e()) 100 else 0, null, 4)
        composer.endReplaceableGroup()
        return spec
    }
}
