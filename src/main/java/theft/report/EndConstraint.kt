/*
 * Places an element directly below ref1 and links its start and end to ref2's start and end, so it
 * lies between ref2's horizontal edges.
 */
package theft.report

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndConstraint(
    private val ref1: ConstrainedLayoutReference,
    private val ref2: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(obj: ConstrainScope) {
        with(obj) {
            top.linkTo(ref1.bottom)
            start.linkTo(ref2.start)
            end.linkTo(ref2.end)
        }
    }
}
