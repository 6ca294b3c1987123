/*
 * Constraint block that pins an item to all four parent edges, with a SpacingL top margin; it is
 * used for the home card's header spacer.
 */
package app.ui.theme

import androidx.constraintlayout.compose.ConstrainScope
import app.help.SpacingL

class ConstrainAsLayoutBlock : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top, SpacingL)
        p1.bottom.linkTo(p1.parent.bottom)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}
