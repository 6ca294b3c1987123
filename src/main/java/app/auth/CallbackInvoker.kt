/*
 * Adapts a no-argument callback into a keyboard action handler that ignores its scope.
 */
package app.auth

import androidx.compose.foundation.text.KeyboardActionScope

class CallbackInvoker(private val callback: () -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = callback()
}
