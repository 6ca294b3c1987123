/*
 * Re-runs ErrorContent with the captured message and retry callback, passing updateChangedFlags of
 * the stored flags with the lowest bit set; the suppression allows calling that function, which is
 * not visible otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nav

import androidx.compose.runtime.Composer
import app.ui.ErrorContent
import androidx.compose.runtime.updateChangedFlags

private class ErrorContentFunction(private val changedFlags: Int, private val message: String, private val onRetry: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ErrorContent(
            updateChangedFlags(changedFlags or 1),
            composer,
            message,
            onRetry
        )
    }
}
