/*
 * Handles a picked text. onPicked always runs first. A text equal to the current value is
 * confirmed at once; any other text is stored as pending.
 */
package app.ui

import androidx.compose.runtime.MutableState

class TextChangeHandler(
    val onPicked: () -> Unit,
    val currentValue: String,
    val onConfirm: (String) -> Unit,
    val pendingValue: MutableState<String?>,
) : Function1<String, Unit> {
    override fun invoke(text: String): Unit {
        onPicked.invoke()
        if (text == currentValue) {
            onConfirm.invoke(text)
        } else {
            pendingValue.value = text
        }
        return Unit
    }
}
