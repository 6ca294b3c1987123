/*
 * Starts the element at ref's end and links its end to the parent's end, with a spread horizontal
 * chain; it sets no vertical links.
 */
package theft.report

import app.layout.ChainStyle
import app.layout.ConstrainScope
import app.layout.ConstrainedLayoutReference

class SpreadStartConstraint(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(obj: ConstrainScope) {
        with(obj) {
            start.linkTo(ref.end)
            end.linkTo(parent.end)
            horizontalChainStyle = ChainStyle.Spread
        }
    }
}
