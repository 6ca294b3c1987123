package app.zenrivia

import androidx.compose.runtime.MutableState

// Shows the mismatch sheet when the entered code differs from the expected one, otherwise confirms it
class ConfirmClickAction(
    val expectedCode: String?,
    val onConfirm: (String) -> Unit,
    val codeState: MutableState<String>,
    val mismatchState: MutableState<Boolean>,
) : () -> Unit {

    /**
     * A null expectedCode confirms any entry. Otherwise only an exact, case-sensitive match
     * confirms, read at click time.
     */
    override fun invoke() {
        when {
            expectedCode != null && readText(codeState) != expectedCode -> mismatchState.value =
                true
            else -> onConfirm(readText(codeState))
        }
    }
}
