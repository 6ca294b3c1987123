/*
 * Text-change callback that stores each new code in textState and hides the software keyboard once
 * the length equals maxLength; a null controller skips hiding.
 */
package app.zenrivia

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class CodeLengthWatcher(
    private val maxLength: Int,
    private val popup: SoftwareKeyboardController?,
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newCode: String) {
        textState.value = newCode
        // Longer input leaves the keyboard open, since only equality is checked.
        val hide = textState.value.length == maxLength
        if (hide) popup?.hide()
    }

}
