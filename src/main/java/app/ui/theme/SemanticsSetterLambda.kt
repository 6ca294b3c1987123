/*
 * Semantics block that stores the constraint Measurer as the node's designInfoProvider, which
 * exposes the layout's design information through the semantics tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.theme

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class SemanticsSetterLambda(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}
