/*
 * Builds tappable sections that stack a caption row, with a trailing toggle indicator, above body
 * content. captionedToggleSection wraps collapsibleSection. It supplies a full-width text body
 * padded at the end and passes the indicator and click handler through unchanged. Because
 * clickable comes before padding, a tap anywhere on the section, padding included, calls onClick.
 * These composables keep no state, so any toggled look comes from what the caller passes.
 */
package app.cancellation.dropoff

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import loading.loadingPlaceholder
import androidx.compose.runtime.Composable

@Composable
fun captionedToggleSection(captionText: String, bodyText: String, checked: Boolean=false, toggleIndicator: @Composable () -> Unit, onClick: () -> Unit) {
    collapsibleSection(
        captionText = captionText,
        bodyContent = {
            app.cancellation.dropoff.textLabel(text = bodyText, modifier = androidx.compose.ui.Modifier.loadingPlaceholder(checked).fillMaxWidth().padding(end = app.help.SpacingXL)) },
        toggleIndicator = toggleIndicator,
        onClick = onClick
    )
}

@Composable
fun collapsibleSection(captionText: String, checked: Boolean=false, bodyContent: @Composable () -> Unit, toggleIndicator: @Composable () -> Unit, onClick: () -> Unit) {
    Column(modifier = androidx.compose.ui.Modifier.clickable { onClick() }.padding(horizontal = app.help.SpacingMedium, vertical = app.help.SpacingM)) {
        Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            // Weight 1f with fill gives the caption all the width left after the spacer and
            // indicator, which keeps the indicator pinned to the row's end.
            app.cancellation.dropoff.coloredTextLabel(text = captionText, modifier = androidx.compose.ui.Modifier.loadingPlaceholder(checked).weight(weight = 1f, fill = true), color = app.help.riderColorsFromLocal().textPrimary)
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.width(app.help.SpacingM))
            toggleIndicator()
        }
        androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(app.help.SpacingS))
        bodyContent()
    }
}
