/*
 * Used as a text-change callback: when the entered code is exactly four characters long, it hides
 * the soft keyboard and then passes the code to onComplete.
 */
package app.ui

import androidx.compose.ui.platform.SoftwareKeyboardController

class CodeChangeHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val onComplete: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        if (it.length == 4) {
            keyboardController?.hide()
            onComplete(it)
        }
    }
}
