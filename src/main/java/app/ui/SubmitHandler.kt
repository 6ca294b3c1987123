/*
 * Used as an explicit submit callback: it hides the soft keyboard and passes onComplete whatever
 * the shared state holds at call time, whatever its length.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class SubmitHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val onComplete: (String) -> Unit,
    private val currentValue: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        keyboardController?.hide()
        onComplete(currentValue.value)
    }
}
