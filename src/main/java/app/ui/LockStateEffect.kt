/*
 * Chooses between firing a callback and starting an animation from animatable.c(); the progress
 * argument is ignored. When Locked, a reading above 0.7 invokes the current onLock value,
 * otherwise SliderAnimateToZero goes to a_2.T with scope. Unlocked mirrors this with 0.3, onUnlock
 * and SliderAnimateToOne.
 */
package app.ui

import com.google.android.material.internal.a_2
import es.l_2
import u1.q3_2
import vs.c0_2
import x0.b_2
import x0.m_2

class LockStateEffect(
    private val state: LockState,
    private val animatable: b_2<Float, m_2>,
    private val onLock: q3_2<es.a_2<rr.p_2>>,
    private val scope: c0_2,
    private val onUnlock: q3_2<es.a_2<rr.p_2>>
) : l_2<Float, Any> {

    override fun invoke(progress: Float): Any {
        return when (state) {
            LockState.Locked -> {
                // A reading of exactly 0.7 does not pass, so it takes the animation branch.
                if (animatable.c() > 0.7f) {
                    onLock.value.invoke()
                    rr.p_2.a
                } else {
                    a_2.T(scope, null, null, SliderAnimateToZero(animatable, null), 3)
                }
            }
            LockState.Unlocked -> {
                if (animatable.c() < 0.3f) {
                    onUnlock.value.invoke()
                    rr.p_2.a
                } else {
                    a_2.T(scope, null, null, SliderAnimateToOne(animatable, null), 3)
                }
            }
            else -> rr.p_2.a
        }
    }
}
