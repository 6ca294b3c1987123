/*
 * Requests focus on the held FocusRequester when invoked as a DisposableEffect body, and returns
 * an onDispose result with empty cleanup.
 */
package app.support.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusRequester

class DisposeEffectLambda(private val focusRequester: FocusRequester) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        focusRequester.requestFocus()
        return scope.onDispose { }
    }
}
