package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.selection.selectable
import app.help.RiderThemeColors

// The scaffold, buttons and rows of the cancellation flow's stages under the names they call.

/** [ScaffoldWithTopBar] whose [extraAction] (the stage's action) sits under the content. */
@Composable
fun ScaffoldWithTopBar(
    title: @Composable () -> Unit,
    onNavigateUp: (() -> Unit)?,
    backgroundColor: Color,
    extraAction: @Composable () -> Unit,
    snackbar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) = ScaffoldWithTopBar(
    title = title, onNavigateUp = onNavigateUp, containerColor = backgroundColor, bottomBar = extraAction,
    snackbarHost = snackbar, content = content,
)

/** A flat button in [textColor] on [backgroundColor]. */
@Composable
fun TextButton(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.ENABLED,
    onClick: () -> Unit,
) = ButtonContent(
    text = text, modifier = modifier, state = state, onClick = onClick,
    buttonColors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = textColor),
)

/**
 * A selectable row (radio) holding [content]; as in app.nav's SelectableItem, the row is the one click target with
 * the RadioButton role.
 */
@Composable
fun SelectableItem(
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) = androidx.compose.foundation.layout.Row(
    modifier.then(
        Modifier.selectable(selected = selected, enabled = enabled, role = androidx.compose.ui.semantics.Role.RadioButton, onClick = onClick),
    ),
    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
) {
    androidx.compose.material3.RadioButton(selected = selected, onClick = null, enabled = enabled)
    content()
}

/** Body text colour of the pause stage. */
val RiderThemeColors.textBody: Color get() = textPrimary

/** [textActionButton] under the argument name the cancellation survey passes its state by. */
@Composable
fun textActionButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit, buttonState: ButtonState) =
    textActionButton(text = text, modifier = modifier, state = buttonState, onClick = onClick)

/** [InputField] with a plain-text [placeholder]. */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    placeholder: String,
    keyboardOptions: androidx.compose.foundation.text.KeyboardOptions,
    keyboardActions: androidx.compose.foundation.text.KeyboardActions,
) = InputField(
    value = value, onValueChange = onValueChange, modifier = modifier, enabled = enabled,
    placeholder = { androidx.compose.material3.Text(placeholder) },
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
)
