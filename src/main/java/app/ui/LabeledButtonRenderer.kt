/*
 * Reruns ErrorContent with the stored label, click callback and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class LabeledButtonRenderer(
    private val changedFlags: Int,
    private val label: String,
    private val onClick: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value and passes the stored flags with their lowest bit
        // set.
        ErrorContent(updateChangedFlags(changedFlags or 1), composer, label, onClick)
    }
}
