package app.permission

import android.Manifest
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

/**
 * Asks for camera access while it is missing: the rider grants it (or, once refused, is sent to
 * the app settings by onGoToSettings) or dismisses the prompt. onGranted runs
 * once access is there, so the caller can stop showing the prompt.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CameraPermissionPrompt(onGoToSettings: () -> Unit, onDismiss: () -> Unit, onGranted: () -> Unit) {
    val requestDenied = remember { mutableStateOf(false) }
    val permission = rememberPermissionState(Manifest.permission.CAMERA) { granted -> if (!granted) requestDenied.value = true }
    when (val status = permission.status) {
        PermissionStatus.Granted -> LaunchedEffect(Unit) { onGranted() }
        is PermissionStatus.Denied -> AlertDialog(
            onDismissRequest = onDismiss,
            text = { Text(stringResource(StringResources.pickup_onboarding_scan_cam_access_body)) },
            confirmButton = {
                TextButton(onClick = { if (status.shouldShowRationale || requestDenied.value) onGoToSettings() else permission.launchPermissionRequest() }) {
                    Text(stringResource(StringResources.camera_permission_cta))
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) { Text(stringResource(StringResources.general_cancel)) }
            },
        )
    }
}
