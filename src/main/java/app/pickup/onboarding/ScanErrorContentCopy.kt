/*
 * Provides the same scan-error title and call-to-action lambdas as ScanErrorContent, but resolves
 * strings through app.localization.stringResource instead of the Compose resource helper.
 */
package app.pickup.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.help.riderColorsFromLocal
import app.localization.stringResource
import app.resources.R

object ScanErrorContentCopy {
    /**
     * DismissDialogLambda uses this as its button content, and the colour is read from
     * riderColorsFromLocal each time it composes.
     */
    val ctaContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(
                R.string.pickup_onboarding_scan_cam_error_cta
            ),
            color = riderColorsFromLocal().actionText
        )
    }
    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(
                R.string.pickup_onboarding_scan_cam_error_title
            )
        )
    }
}
