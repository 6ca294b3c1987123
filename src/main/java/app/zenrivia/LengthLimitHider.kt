/*
 * Callback that hides the software keyboard when the received text length equals maxLength; it
 * does not store the text.
 */
package app.zenrivia

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class LengthLimitHider(
    private val maxLength: Int,
    private val popup: SoftwareKeyboardController?,
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length == maxLength) {
            popup?.hide()
        }
    }

}
