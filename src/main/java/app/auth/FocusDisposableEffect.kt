package app.auth

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class FocusDisposableEffect(
    private val focusRequester: i2.s_2,
    private val keyboardController: SoftwareKeyboardController?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        this.focusRequester.a()
        return PopupDismisser(keyboardController)
    }
}
