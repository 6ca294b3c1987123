/*
 * Renders a controlled, fixed-length code entry. The caller owns the text: it gets truncated edits
 * through onCodeChanged and must pass the new value back in to see it. The text field's own
 * drawing is replaced by a row of equal-width slots, one per character, and the next slot to fill
 * is outlined in the accent colour. The Done key reports the code as last passed in.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.help.AppDimens
import app.help.SheetShape
import app.help.riderColors

@Composable
fun CodeInputField(
    currentCode: String,
    length: Int,
    modifier: Modifier = Modifier,
    onCodeChanged: (String) -> Unit,
    onDonePressed: (String) -> Unit
) {
    // Both colours are read from the app theme on each recomposition, and the cursor colour both
    // outlines and tints the active slot.
    val textColor = riderColors().primaryText
    val cursorColor = riderColors().accent

    BasicTextField(
        value = currentCode,
        onValueChange = { newValue ->

            // keep at most `length` characters
            val newCode = newValue.take(length)
            if (newCode != currentCode) {
                // Fires only on a real change. With length 6 and code "123456", typing a seventh
                // digit truncates back to the same string, so nothing is reported.
                onCodeChanged(newCode)
            }
        },

        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                onDonePressed(currentCode)
            }
        ),
        decorationBox = {
            // one slot per character; the slot at the cursor position is outlined
            Row(verticalAlignment = Alignment.CenterVertically) {
                for (i in 0 until length) {
                    // Marks where the next character will go. With length 4 and code "12", slot 2
                    // is outlined. A full code outlines no slot, because i never reaches length.
                    val isCurrent = (i == currentCode.length)
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(AppDimens.largeSize.dp)
                            .background(riderColors().fieldBackground, SheetShape)
                            .then(
                                if (isCurrent) {
                                    Modifier.border(1.dp, cursorColor, SheetShape)
                                } else {
                                    Modifier
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Empty slots show a space, so every box gets the same text layout.
                        Text(
                            text = if (i < currentCode.length) currentCode[i].toString() else " ",
                            // tabular digits
                            style = MaterialTheme.typography.bodyLarge.copy(fontFeatureSettings = "tnum"),
                            color = if (isCurrent) cursorColor else textColor,
                            textAlign = TextAlign.Center
                        )
                    }
                    // Gaps go only between slots, so a length of 4 gives three 12 dp spacers.
                    if (i < length - 1) {
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                }
            }
        },
        modifier = modifier
    )
}
