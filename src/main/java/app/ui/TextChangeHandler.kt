package app.ui

import runtime.MutableValueState

class TextChangeHandler(
    val onPicked: () -> Unit,
    val currentValue: String,
    val onConfirm: (String) -> Unit,
    val pendingValue: MutableValueState<String?>,
) : Function1<String, Unit> {
    /**
     * onPicked always runs first. Text equal to currentValue is confirmed at once, and any other
     * text is held in pendingValue.
     */
    override fun invoke(text: String): Unit {
        onPicked.invoke()
        if (text == currentValue) {
            onConfirm.invoke(text)
        } else {
            pendingValue.setValue(text)
        }
        return Unit
    }
}
