/*
 * Constrains an element to sit below ref1 and to end at ref2's bottom, with its start and end
 * matched to ref1's, and sets a spread vertical chain style. It also writes its horizontal bias
 * straight into the spec.
 */
package theft.report

import androidx.compose.ui.unit.dp
import app.layout.ChainStyle
import app.layout.ConstrainScope
import app.layout.ConstrainedLayoutReference
import app.layoutspec.SpecNumber

class SpreadChainConstraint(
    private val ref1: ConstrainedLayoutReference,
    private val ref2: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(obj: ConstrainScope) {
        with(obj) {
            top.linkTo(ref1.bottom)
            start.linkTo(ref1.start)
            end.linkTo(ref1.end)
            bottom.linkTo(ref2.bottom)
            verticalChainStyle = ChainStyle.Spread
            // These calls link start and end again, with an explicit zero margin and zero gone
            // margin.
            start.linkTo(ref1.start, 0.dp, 0.dp)
            end.linkTo(ref1.end, 0.dp, 0.dp)
            // Centers horizontally between the linked start and end anchors
            spec.put("hRtlBias", SpecNumber(0.5f))
        }
    }
}
