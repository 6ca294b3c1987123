package app.ui

import androidx.compose.runtime.Composer

/**
 * Animation spec for segment color fade: a 300 ms tween, delayed by 200 ms when the segment's state is true.
 */
object ColorFadeSpec : (x0.e1_2.b_2<Boolean>, Composer, Int) -> x0.p1_2<*> {
    override fun invoke(
        segment: x0.e1_2.b_2<Boolean>,
        composer: Composer,
        changed: Int
    ): x0.p1_2<*> {
        // Fixed group key; it must stay unique so recomposition matches this group.
        composer.startReplaceableGroup(1121145695)
        // The delay argument is 200 when segment.e() is true, otherwise 0.
        val spec = x0.k_2.e(300, if (segment.e()) 200 else 0, null, 4)
        composer.endReplaceableGroup()
        return spec
    }
}
