/*
 * Builds the snackbar stack. snackbarHostWithInsets adds window insets and calls snackbarHost,
 * which hands each SnackbarData shown by the host state to snackbarContent. The shape comes from
 * SheetShape and the colors from the current Material theme's inverse roles.
 */
package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.SheetShape

/**
 * The action stays on the same line as the message. The inverse colors make the bar stand out
 * against the normal surface.
 */
@Composable
fun snackbarContent(data: SnackbarData) = Snackbar(
    snackbarData = data,
    actionOnNewLine = false,
    shape = SheetShape,
    containerColor = MaterialTheme.colorScheme.inverseSurface,
    contentColor = MaterialTheme.colorScheme.inverseOnSurface,
    actionColor = MaterialTheme.colorScheme.inversePrimary,
)

@Composable
fun snackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) = SnackbarHost(
    hostState = hostState,
    modifier = modifier,
    snackbar = { snackbarContent(it) }
)

@Composable
fun snackbarHostWithInsets(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    // Only the horizontal and bottom safe-drawing insets are applied, so the host clears the side
    // and bottom system areas but not the top. The insets are added after the caller's modifier.
    snackbarHost(
        hostState,
        modifier.windowInsetsPadding(
            WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
        )
    )
}
