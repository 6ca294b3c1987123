/*
 * Composable lambda object that draws HeaderText in the captured column scope with the stored step
 * and label, using the composer it is called with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import co.velratix.rider.auth.HeaderText

class AuthScreenContent(
    private val columnScope: ColumnScope,
    private val step: Int,
    private val label: String,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them for this call.
        HeaderText(
            columnScope,
            step,
            label,
            p1,
            androidx.compose.runtime.updateChangedFlags(flags or 1),
        )
    }
}
