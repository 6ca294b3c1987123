/*
 * Wraps the Material 3 OutlinedTextField so every caller gets the same look. Every parameter
 * passes straight through except label. Label is turned into a bodySmall Text slot. Shape and
 * colours are fixed here, and callers cannot override them.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.help.SheetShape
import app.help.riderColorsFromLocal

// Text field using the app's sheet shape and theme colour; the optional label is rendered as text
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // A null label gives a null slot rather than a Text, so OutlinedTextField draws no label at
    // all. Any non-null string produces a label slot styled with the theme's bodySmall typography.
    val labelContent: (@Composable () -> Unit)? = label?.let {
        {
            Text(
                text = it,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    // Only the focused border colour is overridden, and every other colour comes from
    // OutlinedTextFieldDefaults. The riderColorsFromLocal() lookup runs on each composition of
    // this function, so the border follows whatever value it returns at that point.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = labelContent,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = SheetShape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = riderColorsFromLocal().textFieldColor
        )
    )
}
