package app.flow

import sg.h0_2

/**
 * Returns its argument unchanged; one shared instance serves all callers.
 */
object ApiResultIdentity : (h0_2.a_2) -> h0_2.a_2 {
    override fun invoke(it: h0_2.a_2): h0_2.a_2 = it
}
