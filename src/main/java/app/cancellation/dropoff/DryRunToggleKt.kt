/*
 * Lays out a dry-run row, vertically centered and packed to the start: a caption, a large gap, the
 * switch, then a smaller trailing gap.
 */
package app.cancellation.dropoff

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width

@Composable
fun dryRunToggle(checked: Boolean, onSetIsDryRun: (Boolean) -> Unit) {
    Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start) {
        app.cancellation.dropoff.textLabel(text = app.runtime.stringResource(app.resources2.StringResources.dropoff_dry_run_enabled))
        androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.width(app.help.SpacingL))
        // The switch shows `checked` and reports each flip through `onSetIsDryRun`, so the caller
        // must update `checked` for it to move.
        androidx.compose.material3.Switch(checked, onSetIsDryRun)
        androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.width(app.help.SpacingM))
    }
}
