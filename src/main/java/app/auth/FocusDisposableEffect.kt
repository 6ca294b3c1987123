/*
 * As a disposable effect, requests focus when it starts and returns a PopupDismisser built on the
 * optional keyboard controller. Its dispose runs when the effect leaves or restarts.
 */
package app.auth

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

class FocusDisposableEffect(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        this.focusRequester.requestFocus()
        return PopupDismisser(keyboardController)
    }
}
