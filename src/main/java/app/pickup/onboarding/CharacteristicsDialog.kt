/*
 * Shows an alert dialog that lists target vehicle characteristics under a fixed heading, reusing
 * the scan-error title and call-to-action button from ScanErrorContent. Dismissing the dialog and
 * tapping the button both call the same onDialogDismissed callback, so the caller decides how the
 * dialog closes.
 */
package app.pickup.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources.R
import androidx.compose.material3.AlertDialog as AppDialog
import kotlinx.collections.immutable.ImmutableList

object CharacteristicsDialog {
    @Composable
    fun showCharacteristicsDialog(
        onDialogDismissed: () -> Unit,
        targetVehicleCharacteristics: ImmutableList<String>,
    ) {
        AppDialog(
            onDismissRequest = onDialogDismissed,
            confirmButton = {
                TextButton(
                    onClick = onDialogDismissed,
                    content = ScanErrorContent.ctaContent
                )
            },
            title = ScanErrorContent.titleContent,
            text = {
                Column {
                    Text(
                        text = stringResource(
                            R.string.pickup_onboarding_scan_cam_characteristics_bike
                        )
                    )

                    // Each entry becomes its own Text line with a middle-dot prefix, so "two
                    // wheels" shows as "· two wheels"; an empty list leaves only the heading.
                    for (characteristic in targetVehicleCharacteristics) {
                        val textLine = "· $characteristic"
                        Text(text = textLine)
                    }
                }
            }
        )
    }
}
