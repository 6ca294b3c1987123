/*
 * Shows a single-line numeric field that reports each edit upward and submits on the keyboard
 * action. It keeps no state of its own, so the caller must hold code and pass it back in.
 */
package app.checklist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.ui.InputField

@Composable
fun CodeEntry(
    onCodeEntered: (String) -> Unit,
    code          : String,
    onSubmit      : (String) -> Unit,
    modifier      : Modifier = Modifier
) {
    // onAny fires for every IME action, not only Done. It submits the code from this composition,
    // which is the latest value the caller passed back.
    InputField(
        value        = code,
        onValueChange= { onCodeEntered(it) },
        modifier     = modifier
            .fillMaxWidth(),
        singleLine   = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction    = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onAny = { onSubmit(code) } // Submit on any IME action
        )
    )
}
