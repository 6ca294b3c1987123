package ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

/** A full-screen message with an icon, a title and a text; back leaves it through [onDismiss]. */
@Composable
fun NavigableDialogScreen(
    @DrawableRes icon: Int,
    title: @Composable () -> Unit,
    message: @Composable () -> Unit,
    onDismiss: () -> Unit,
) = app.ui.NavigableDialogScreen(icon, title, message, onDismiss)
