package app.input

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A one-line text field showing [placeholder] while empty. */
@Composable
fun TextInput(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, placeholder: String? = null) =
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        placeholder = placeholder?.let { { Text(it) } },
    )

/** Shows and hides the software keyboard of the current screen. */
class InputController(private val keyboard: androidx.compose.ui.platform.SoftwareKeyboardController?) {
    fun show() { keyboard?.show() }
    fun hide() { keyboard?.hide() }
}

/** The current screen's [InputController], as LocalInputController.current. */
object LocalInputController {
    val current: InputController
        @Composable get() = InputController(androidx.compose.ui.platform.LocalSoftwareKeyboardController.current)
}
