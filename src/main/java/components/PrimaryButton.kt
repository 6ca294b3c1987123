package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ButtonState
import app.ui.TextButton

/** The accent button of a screen; [progress] shows it enabled, disabled or submitting. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    progress: ButtonState,
    onClick: () -> Unit,
) = TextButton(text = text, modifier = modifier, state = progress, onClick = onClick)
