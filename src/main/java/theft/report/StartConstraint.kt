package theft.report

import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StartConstraint(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(obj: ConstrainScope) {
        with(obj) {
            // Sits below ref, runs from ref's start to the parent's end, and is marked as a spread
            // horizontal chain.
            top.linkTo(ref.bottom)
            start.linkTo(ref.start)
            end.linkTo(parent.end)
            horizontalChainStyle = ChainStyle.Spread
        }
    }
}
