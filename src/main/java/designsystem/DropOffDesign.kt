package designsystem

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.ButtonState

// The design-system components the drop-off screen imports from designsystem, over the app's own.

@Composable
fun AppSnackbarHost(hostState: SnackbarHostState) = snackbar.AppSnackbarHost(hostState)

@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, state: ButtonState, onClick: () -> Unit) =
    components.PrimaryButton(modifier = modifier, text = text, progress = state, onClick = onClick)

/** The dimmed background; a tap on it calls [onDismissRequest]. */
@Composable
fun FadingOverlay(show: Boolean, onDismissRequest: () -> Unit) = app.ui.FadingOverlay(onDismissRequest, show)

/** A screen with a top bar whose button calls [onClose]. */
@Composable
fun ScaffoldWithTopBar(
    title: @Composable () -> Unit,
    onClose: () -> Unit,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = app.ui.ScaffoldWithTopBar(
    title = title, onNavigateUp = onClose, containerColor = containerColor, bottomBar = bottomBar,
    snackbarHost = snackbarHost, content = content,
)

/**
 * The combination lock sheet: the rider enters [code]'s digits; [onSubmit] gets the entered code,
 * [onOpenSettings] and [onOpenAppInfo] report the code entered and the mismatch screen viewed.
 */
@Composable
fun EntryBottomSheet(
    showSheet: Boolean,
    title: String,
    description: String,
    code: String,
    onSubmit: (String) -> Unit,
    onOpenSettings: () -> Unit,
    onOpenAppInfo: () -> Unit,
) = app.ui.EntryBottomSheet(showSheet, title, description, code, onSubmit, onOpenSettings, onOpenAppInfo)
