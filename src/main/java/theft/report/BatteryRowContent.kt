/*
 * Shows TheftReportingPage, passing the loading flag and then the diagnostic callback as
 * positional arguments.
 */
package theft.report

import androidx.compose.runtime.Composable

@Composable
fun BatteryRowContent(
    onNavigateToSettingsBatteryDiagnostic: () -> Unit,
    addToTheftReportIsLoading: Boolean
) {
    TheftReportingPage(
        addToTheftReportIsLoading,
        onNavigateToSettingsBatteryDiagnostic
    )
}
