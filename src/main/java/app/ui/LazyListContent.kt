/*
 * Forwards each call to the wrapped lambda with the same argument.
 */
package app.ui

import es.l_2
import g1.i0_2

class LazyListContent(private val content: l_2<i0_2, rr.p_2>) : l_2<i0_2, rr.p_2> {
    override fun invoke(block: i0_2): rr.p_2 {
        content.invoke(block)
        return rr.p_2.a
    }
}
