/*
 * Drives the camera permission prompt through Accompanist. It shows a rationale dialog whose
 * confirm button either launches the system request or opens settings, and it reports outcomes
 * through callbacks. The dialog always shows the camera title and subtitle, and only its confirm
 * label and action change. requestDenied records a denial from the system request.
 * permissionRequested decides whether reaching the granted state calls onPermissionGranted.
 */
package permissions

import android.Manifest
import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.theme.appColors
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

@Composable
internal fun showPermissionRationale(
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
    @StringRes labelResId: Int,
) = app.ui.AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = {
        TextButton(onClick = onConfirm) {
            Text(
                text = stringResource(labelResId),
                color = appColors().primary,
            )
        }
    },
    title = PermissionComposables.cameraTitleContent,
    text = PermissionComposables.cameraSubtitleContent,
)

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun showCameraPermissionFlow(
    onGoToSettings: () -> Unit,
    onDialogDismissed: () -> Unit,
    onPermissionGranted: () -> Unit,
) {
    // Set by the request callback on denial and remembered across recompositions, so the next
    // dialog offers settings instead of another request.
    val requestDenied = remember { mutableStateOf(false) }
    val permissionState = rememberPermissionState(Manifest.permission.CAMERA) { granted ->
        if (!granted) requestDenied.value = true
    }
    // Starts true and is cleared while the rationale branch shows. Example: the user sees the
    // rationale, grants in settings and returns, and the granted branch then skips
    // onPermissionGranted.
    val permissionRequested = remember { mutableStateOf(true) }
    val launchPermissionDialog = { permissionState.launchPermissionRequest() }

    val status = permissionState.status
    if (status.isGranted) {
        // This runs on every recomposition while the permission is granted, not just once.
        onDialogDismissed()

        // Keyed on Unit, so the check runs only when the granted branch first enters composition.
        LaunchedEffect(Unit) {
            if (permissionRequested.value) {
                onPermissionGranted()
            }
        }
    } else if (permissionState.status.shouldShowRationale) {
        permissionRequested.value = false
        showPermissionRationale(
            onDialogDismissed,
            { onGoToSettings() },
            app.resources2.StringResources.bike_home_permissions_denied_cta,
        )
    } else {
        // Accompanist reports no rationale both before the first request and after a permanent
        // denial. Confirming launches the system request, or opens settings once a request was denied.
        permissionRequested.value = true
        // After a denial, both the label and the action switch to settings; before any denial,
        // confirming launches the system request.
        showPermissionRationale(
            onDialogDismissed,
            { if (requestDenied.value) onGoToSettings() else launchPermissionDialog() },
            if (requestDenied.value) {
                app.resources2.StringResources.bike_home_permissions_denied_cta
            } else {
                app.resources2.StringResources.camera_permission_cta
            },
        )
    }
}
