/*
 * Wraps the Material 3 alert dialog so that its slots take their colors from riderColorsFromLocal.
 * Each non-null slot is wrapped in a CompositionLocalProvider that sets LocalContentColor before
 * it calls the caller's content. The wrapped slots are then passed to the library dialog with
 * tonal elevation set to zero.
 */
package app.ui

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.help.riderColorsFromLocal

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null
) {
    // every slot except the icon is drawn in the theme's content color
    val embeddedDismissButton: (@Composable () -> Unit)? = if (dismissButton != null) {
        {
            // The color is read inside the wrapper, so it is looked up only when the dialog
            // composes this slot.
            CompositionLocalProvider(
                LocalContentColor provides riderColorsFromLocal().contentColor
            ) {
                dismissButton()
            }
        }
    } else {
        // A missing slot stays null rather than becoming an empty wrapper, so the library dialog
        // still treats it as absent.
        null
    }
    val embeddedTitle: (@Composable () -> Unit)? = if (title != null) {
        {
            CompositionLocalProvider(
                LocalContentColor provides riderColorsFromLocal().contentColor
            ) {
                title()
            }
        }
    } else {
        null
    }
    val embeddedText: (@Composable () -> Unit)? = if (text != null) {
        {
            CompositionLocalProvider(
                LocalContentColor provides riderColorsFromLocal().contentColor
            ) {
                text()
            }
        }
    } else {
        null
    }
    // The confirm button is always present and uses actionColor instead of contentColor.
    val embeddedConfirmButton: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalContentColor provides riderColorsFromLocal().actionColor
        ) {
            confirmButton()
        }
    }
    // The full name calls the library dialog rather than recursing into this function of the same
    // name, and 0.dp keeps elevation from tinting the container.
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = embeddedConfirmButton,
        modifier = modifier,
        dismissButton = embeddedDismissButton,
        icon = icon,
        title = embeddedTitle,
        text = embeddedText,
        tonalElevation = 0.dp
    )
}
