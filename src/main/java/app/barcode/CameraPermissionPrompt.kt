/*
 * Renders the camera-access explanation shown while the permission is denied: a centred image,
 * body text and one action button. The `shouldShowRationale` flag of the passed status picks the
 * button. Without a rationale it offers a direct request through `onGrantPermission`; with one it
 * offers `onGoToSettings`. The composable holds no state and runs only the callbacks its caller
 * supplies.
 */
package app.barcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import app.resources.DrawableResources
import app.resources2.StringResources
import app.ui.ButtonState
import app.ui.TextButton
import app.help.AppDimens
import app.help.RiderTheme as RiderThemeKt

/**
 * Opt-in is required because `PermissionStatus.Denied` and its `shouldShowRationale` come from the
 * experimental Accompanist permissions API.
 */
@OptIn(ExperimentalPermissionsApi::class)
object CameraPermissionPrompt {
    @Composable
    fun Show(
        permissionStatus: PermissionStatus.Denied,
        onGoToSettings: () -> Unit,
        onGrantPermission: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The caller's modifier goes to the inner Box, not to the Surface, so a size set by the
        // caller applies to the content inside this themed shape.
        Surface(shape = RiderThemeKt.surfaceShape) {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The Box's `contentAlignment` centres the column on screen, and the horizontal
                // padding keeps the text clear of the edges.
                Column(
                    modifier = Modifier.padding(horizontal = RiderThemeKt.contentHorizontalPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null `contentDescription` marks the image as decorative, so accessibility
                    // services skip it and the body text carries the message.
                    Image(
                        painter = painterResource(DrawableResources.qr_code),
                        contentDescription = null,
                    )

                    Spacer(modifier = Modifier.height(RiderThemeKt.SpacingM))

                    Text(
                        text = stringResource(StringResources.pickup_onboarding_scan_cam_access_body),
                        color = RiderThemeKt.riderColorsFromLocal().bodyText,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(modifier = Modifier.height(RiderThemeKt.SpacingM))

                    // Without a rationale the permission can still be requested directly;
                    // otherwise the user is sent to the app settings.
                    if (!permissionStatus.shouldShowRationale) {
                        // Both branches use the same height modifier, so switching from the
                        // request button to the settings button leaves the layout unchanged.
                        TextButton(
                            text = stringResource(StringResources.camera_permission_cta),
                            modifier = Modifier.height(AppDimens.smallSize.dp),
                            ButtonState.ENABLED,
                            onGrantPermission
                        )
                    } else {
                        TextButton(
                            text = stringResource(StringResources.pickup_onboarding_scan_cam_access_cta),
                            modifier = Modifier.height(AppDimens.smallSize.dp),
                            ButtonState.ENABLED,
                            onGoToSettings
                        )
                    }
                }
            }
        }
    }
}
