/*
 * Holds the title and call-to-action lambdas for a scan-error dialog, both read from string
 * resources; the call-to-action uses the rider theme's action text colour.
 */
package app.pickup.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.help.riderColorsFromLocal
import androidx.compose.ui.res.stringResource
import app.resources.R

object ScanErrorContent {
    /**
     * The RowScope receiver lets this be passed straight in as a TextButton's content.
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
