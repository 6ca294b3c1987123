package components

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ButtonState
import app.ui.TextButton

/** The screen's main action button; [state] shows it enabled, disabled or submitting. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    state: ButtonState,
    onClick: () -> Unit,
) = TextButton(text = text, modifier = modifier, state = state, onClick = onClick)

/** A quiet text-only action, such as "skip". */
@Composable
fun AppGhostButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier) { Text(text) }

/** A row with a leading icon, a title and a subtitle below it. */
@Composable
fun AppListItem(
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) = ListItem(headlineContent = title, modifier = modifier, supportingContent = subtitle, leadingContent = icon)
