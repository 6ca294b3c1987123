/*
 * Shows content only after dealing with the notification permission, on Android 13 and up when
 * enabled. If the permission is granted, content shows at once; if it is denied, either a
 * rationale screen is shown or the system request is launched directly. Both paths set a
 * remembered skip flag, after which content is shown even while the permission stays denied.
 */
package permissions

import android.Manifest
import android.os.Build
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import app.ui.IconTitleContainer

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun NotificationPermission(
    enabled: Boolean,
    content: @Composable () -> Unit,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && enabled) {
        // Kept with remember, so it resets when this composable leaves the composition, and the
        // prompt can then be offered again.
        var skip by remember { mutableStateOf(false) }
        val postNotificationsPermissionState = rememberPermissionState(
            Manifest.permission.POST_NOTIFICATIONS,
        )
        when (val status = postNotificationsPermissionState.status) {
            PermissionStatus.Granted -> content()
            is PermissionStatus.Denied -> when {
                skip -> content()
                status.shouldShowRationale -> {
                    PermissionRationale(
                        requestPermission = {
                            postNotificationsPermissionState.launchPermissionRequest()
                            skip = true
                        },
                        onSkip = { skip = true },
                    )
                }

                else -> LaunchedEffect(Unit) {
                    // Runs once per entry into the composition. skip is set right after launching,
                    // without waiting for the user's answer, so content appears whatever the
                    // answer is.
                    postNotificationsPermissionState.launchPermissionRequest()
                    skip = true
                }
            }
        }
    } else {
        content()
    }
}

/**
 * Both callbacks are passed straight to NotificationPermissionContent inside a full-width
 * IconTitleContainer.
 */
@Composable
internal fun PermissionRationale(
    requestPermission: () -> Unit,
    onSkip: () -> Unit,
) {
    Surface {
        IconTitleContainer(
            Modifier.fillMaxWidth(),
            iconContent = NotificationComposables.chatIconContent,
            titleContent = NotificationComposables.notificationTitleContent,
        ) {
            NotificationPermissionContent(
                onGrantClick = requestPermission,
                onSkipClick = onSkip,
            )
        }
    }
}
