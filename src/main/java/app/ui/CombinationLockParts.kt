package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.help.RiderThemeColors

/**
 * The confirmation of a code that differs from the lock's: the pending code is cleared, then
 * [onConfirm] gets the new code. ([onMismatchViewed] was reported when the confirmation showed.)
 */
class LockTextChangeHandler(
    val pendingValue: MutableState<String?>,
    val onMismatchViewed: () -> Unit,
    val onConfirm: (String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(code: String) {
        pendingValue.value = null
        onConfirm(code)
    }
}

/** The pill behind a lock code. */
val RiderThemeColors.codeBackground: Color get() = iconBackground

/** The string [resource], filled with [args] (the lock screens' form of stringResource). */
@Composable
fun stringResource(resource: Int, vararg args: Any): String = app.runtime.stringResourceWithArgs(resource, *args)

/**
 * The lock sheet's code field: [onValueChange] then [onCodeChange] get every change, and
 * [onCodeChange] also the code when the keyboard's done key is pressed.
 */
@Composable
fun CodeInputField(value: String, codeLength: Int, onValueChange: (String) -> Unit, onCodeChange: (String) -> Unit) =
    CodeInputField(currentCode = value, length = codeLength, onCodeChanged = { onValueChange(it); onCodeChange(it) }, onDonePressed = onCodeChange)
