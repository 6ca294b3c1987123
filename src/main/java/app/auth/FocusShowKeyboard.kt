/*
 * Shows the software keyboard when focus is gained; losing focus or a null controller does
 * nothing.
 */
package app.auth

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController

class FocusShowKeyboard(
    private val keyboardController: SoftwareKeyboardController?,
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused) {
            this.keyboardController?.show()
        }
    }
}
