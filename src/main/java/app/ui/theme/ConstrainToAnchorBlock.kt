/*
 * Constraint block that places an item SpacingL below the given anchor and centres it between the
 * parent's start and end edges; its bottom is left unconstrained.
 */
package app.ui.theme

import androidx.constraintlayout.compose.ConstrainScope
import app.help.SpacingL
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainToAnchorBlock(
    private val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(anchor.bottom, SpacingL)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
    }
}
