/*
 * Wraps banner content in a padded, flat surface card with a full-width column, so callers supply
 * only the column's children.
 */
package app.home.banner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.help.SpacingL
import app.help.SpacingM
import app.help.SurfaceShape
import theme.AppTheme

@Composable
fun BannerContent(content: @Composable ColumnScope.() -> Unit) {
    // The SpacingL padding sits outside the surface as a margin, and zero tonal elevation keeps
    // the AppTheme surface color untinted.
    Surface(modifier = Modifier.padding(SpacingL), shape = SurfaceShape, color = AppTheme.colors.surface, tonalElevation = 0.dp) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingM)) {
            // Content runs in ColumnScope, so its children stack vertically and can use column
            // modifiers.
            content()
        }
    }
}
