/*
 * Flips a shared Boolean state and marks the inline constraint set dirty, so the constraints are
 * rebuilt on the next measure pass. A measure policy that reads the same Boolean, such as
 * BikeHomeMeasurePolicy, is then measured again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.theme

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ToggleFlagAction(
    private val flagState: MutableState<Boolean>,
    private val constraintsRef: ConstraintSetForInlineDsl
) : Function0<Unit> {

    override fun invoke() {
        // Inverting the value, rather than setting it to true, means it changes on every call, so
        // each call is observed.
        flagState.value = !flagState.value
        constraintsRef.knownDirty = true
    }
}
