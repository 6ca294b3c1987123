/*
 * Consumes every Enter key event but calls onEnter only on key down, so one press fires once; any
 * other key returns false and passes on.
 */
package app.auth

import androidx.compose.ui.input.key.KeyEvent

class EnterKeyHandler(private val onEnter: () -> Unit) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean =
        if (keyEvent.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_ENTER) {
            if (keyEvent.nativeKeyEvent.action == android.view.KeyEvent.ACTION_DOWN) onEnter()

            true
        } else {
            false
        }
}
