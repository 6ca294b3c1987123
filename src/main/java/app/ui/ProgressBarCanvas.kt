/*
 * Builds three points from canvas values and draws two segments with e_2.g. It draws trackColor
 * from the start to a split point, then progressColor from the split to the end, and it skips the
 * second segment when c_2.b accepts the split and end pair.
 */
package app.ui

import es.l_2
import j2.c_2
import j2.d_2
import j2.g_2
import m2.e_2
import m2.f_2

class ProgressBarCanvas(
    private val inset: Float,
    private val fraction: Float,
    private val trackColor: Long,
    private val strokeWidth: Float,
    private val progressColor: Long
) : l_2<f_2, rr.p_2> {

    override fun invoke(canvas: f_2): rr.p_2 {
        val center = d_2.a(inset, c_2.e(canvas.E0()))
        val end = d_2.a(g_2.e(canvas.c()) - inset, c_2.e(canvas.E0()))
        // The split point lies fraction of the way between the two c_2.d values: with fraction
        // 0.25, 0 and 100 give 25.
        val trackCap = d_2.a(
            c_2.d(center) + fraction * (c_2.d(end) - c_2.d(center)),
            c_2.e(canvas.E0())
        )
        e_2.g(canvas, trackColor, center, trackCap, strokeWidth, 1, null, 480)
        if (!c_2.b(trackCap, end)) {
            e_2.g(canvas, progressColor, trackCap, end, strokeWidth, 1, null, 480)
        }
        return rr.p_2.a
    }
}
