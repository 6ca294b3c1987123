/*
 * Places an element below ref, starting at ref's start and ending at the parent's end, with a
 * spread horizontal chain style.
 */
package theft.report

import app.layout.ChainStyle
import app.layout.ConstrainScope
import app.layout.ConstrainedLayoutReference

class StartConstraint(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(obj: ConstrainScope) {
        with(obj) {
            top.linkTo(ref.bottom)
            start.linkTo(ref.start)
            end.linkTo(parent.end)
            horizontalChainStyle = ChainStyle.Spread
        }
    }
}
