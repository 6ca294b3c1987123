/*
 * Lays out step content as a full-width, padded row with a minimum height, aligned to the start
 * and centred vertically. The row is clickable only when onClick is non-null.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.SpacingL
import app.ui.SpacingM
import app.ui.StepRowMinHeight

@Composable
fun ClickableStepContent(onClick: (() -> Unit)?, content: @Composable () -> Unit) {
    val clickable = onClick != null
    // Clickable comes before padding, so the padded area also takes clicks. remember(onClick)
    // keeps the same lambda until onClick changes. When onClick is null, clicking is disabled and
    // the no-op lambda never runs.
    Box(
        modifier = Modifier
            .defaultMinSize(minHeight = StepRowMinHeight)
            .fillMaxWidth()
            .clickable(enabled = clickable, onClick = remember(onClick) { { onClick?.invoke() } })
            .padding(horizontal = SpacingL, vertical = SpacingM),
        contentAlignment = Alignment.CenterStart
    ) {
        content()
    }
}
