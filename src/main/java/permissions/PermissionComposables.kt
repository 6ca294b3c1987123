/*
 * Holds the camera permission title and general subtitle as stored composable lambdas, which
 * dialogs pass straight into their title and text slots.
 */
package permissions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object PermissionComposables {
    internal val cameraSubtitleContent = @Composable {
        Text(
            text = stringResource(app.resources2.StringResources.camera_permission_subtitle_general),
        )
    }

    internal val cameraTitleContent = @Composable {
        Text(
            text = stringResource(app.resources2.StringResources.camera_permission_title),
        )
    }
}
