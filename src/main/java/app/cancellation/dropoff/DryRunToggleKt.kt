package app.cancellation.dropoff

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable

@Composable
fun dryRunToggle(checked: Boolean, onSetIsDryRun: (Boolean) -> Unit) {
    Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically, horizontalArrangement = f1.d_2.h) {
        app.cancellation.dropoff.textLabel(text = app.runtime.CompositionHelpers.stringResource(app.resources2.StringResources.dropoff_dry_run_enabled))
        androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.foundation.layout.h_2.r(androidx.compose.ui.Modifier, app.help.SpacingL))
        androidx.compose.material3.m0_2.a(checked, onSetIsDryRun)
        // The trailing spacer leaves a gap after the control at the row's end.
        androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.foundation.layout.h_2.g(androidx.compose.ui.Modifier, app.help.SpacingM))
    }
}
