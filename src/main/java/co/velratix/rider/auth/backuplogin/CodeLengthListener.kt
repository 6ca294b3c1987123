package co.velratix.rider.auth.backuplogin

import androidx.compose.runtime.MutableState

class CodeLengthListener(
    private val codeState: MutableState<String>,
    private val onComplete: (String) -> Unit
) : (String) -> Unit {
    /**
     * Submits codeState, not currentText, so the state must already hold the new text. Only a
     * length of exactly six triggers it.
     */
    override fun invoke(currentText: String) {
        // Submit automatically once all six digits are entered
        if (currentText.length == 6) {
            onComplete(codeState.value)
        }
    }
}
