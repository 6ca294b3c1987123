/*
 * Holds reusable composable lambdas for the notification permission UI: a rationale screen, a
 * decorative chat icon and the title text.
 */
package permissions

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal object NotificationComposables {
    /**
     * Both actions are empty lambdas, so this screen only displays the rationale and reacts to no
     * taps.
     */
    internal val permissionScreenContent = @Composable {
        PermissionRationale(
            requestPermission = NoOpAction,
            onSkip = NoOpCallback,
        )
    }

    /**
     * A null content description marks the icon as decorative for accessibility services.
     */
    internal val chatIconContent: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(app.resources.DrawableResources.ic_chat_32),
            contentDescription = null,
        )
    }

    internal val notificationTitleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(app.resources2.StringResources.notification_permission_title),
        )
    }
}
