// updateChangedFlags is only published for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support.screens

import androidx.compose.runtime.Composer
import co.velratix.rider.support.EmptyPreview
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart content for EmptyPreview.
 */
internal class ChangedBitsLambda(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores changedBits and passes the captured changed with bit 0 set, so 2 becomes 3.
     */
    override fun invoke(composer: Composer, changedBits: Int) {
        EmptyPreview(composer, updateChangedFlags(changed or 1))
    }
}
