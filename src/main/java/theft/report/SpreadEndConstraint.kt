/*
 * Places an element below ref1, links its start and end to ref2's start and end, and sets a spread
 * horizontal chain style; its bottom is left unlinked.
 */
package theft.report

import app.layout.ChainStyle
import app.layout.ConstrainScope
import app.layout.ConstrainedLayoutReference

class SpreadEndConstraint(
    private val ref1: ConstrainedLayoutReference,
    private val ref2: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(obj: ConstrainScope) {
        with(obj) {
            top.linkTo(ref1.bottom)
            start.linkTo(ref2.start)
            end.linkTo(ref2.end)
            horizontalChainStyle = ChainStyle.Spread
        }
    }
}
