/*
 * Gates the QR scanner behind the camera permission, with Accompanist's permission state driving a
 * `when`. While access is denied, `CameraPermissionPrompt` offers a request or opens this app's
 * settings page for `packageId`. Once access is granted, `QrScannerContent` takes over, and the
 * scan callback and the progress and checkmark flags pass straight through.
 */
package app.barcode

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import android.Manifest

@OptIn(ExperimentalPermissionsApi::class)
object QrScannerScreen {
    @Composable
    fun Show(
        packageId: String,
        showProgress: Boolean,
        showCheckmark: Boolean,
        onCodeScanned: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        val context = LocalContext.current

        // Becomes true when a launched request returns not granted. Nothing here sets it back, so
        // later prompts keep pointing to settings.
        val requestDenied = remember { mutableStateOf(false) }
        val permissionState = rememberPermissionState(Manifest.permission.CAMERA) { granted -> if (!granted) requestDenied.value = true }

        Box(
            modifier = modifier,
        ) {
            when (val status = permissionState.status) {
                is PermissionStatus.Denied -> {
                    // `onGrantPermission` is remembered per `permissionState`, so the lambda keeps
                    // its identity across recompositions while that state object stays the same.
                    CameraPermissionPrompt.Show(
                        // A denied request (also one the system refused without asking) leads to the settings.
                        permissionStatus = if (requestDenied.value) PermissionStatus.Denied(true) else status,
                        onGoToSettings = {
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageId, null)
                            )
                            context.startActivity(intent)
                        },
                        onGrantPermission = remember(permissionState) {
                            { permissionState.launchPermissionRequest() }
                        })
                }
                // A change of status to Granted recomposes this `when` and swaps the prompt for
                // the scanner. No modifier is passed, so the content fills the Box through its
                // default.
                PermissionStatus.Granted -> {
                    QrScannerContent.Show(
                        onCodeScanned = onCodeScanned,
                        showProgress = showProgress,
                        showCheckmark = showCheckmark,
                    )
                }
            }
        }
    }
}
