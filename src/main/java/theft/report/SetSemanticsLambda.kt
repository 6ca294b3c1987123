/*
 * A semantics block that sets the node's designInfoProvider to the given LayoutCalculator each
 * time the semantics are applied.
 */
package theft.report

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.layout.LayoutCalculator
import app.layout.designInfoProvider

class SetSemanticsLambda(
    private val measurer: LayoutCalculator
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.designInfoProvider = measurer
    }
}
