/*
 * Shows a FillTheFormButton with the caller's modifier, sending clicks to the diagnostic callback
 * and passing the loading flag as its submitting state.
 */
package theft.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BatteryRowComposable(
    modifier: Modifier,
    onNavigateToSettingsBatteryDiagnostic: () -> Unit,
    addToTheftReportIsLoading: Boolean
) {
    FillTheFormButton(
        modifier = modifier,
        onClick = onNavigateToSettingsBatteryDiagnostic,
        submittingIsInProgress = addToTheftReportIsLoading
    )
}
