/*
 * Passes each receiver to y_2.e with null and the action wrapped in SemanticsClickAction.
 */
package app.ui

import e3.b0_2
import e3.y_2
import es.l_2

class SemanticsBlock(private val action: es.a_2<rr.p_2>) : l_2<b0_2, rr.p_2> {
    override fun invoke(semantics: b0_2): rr.p_2 {
        y_2.e(semantics, null, SemanticsClickAction(action))
        return rr.p_2.a
    }
}
