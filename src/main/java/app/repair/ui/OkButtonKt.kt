/*
 * Supplies row-scoped button content that draws the translated general OK string in the button
 * text color from the local rider colors.
 */
package app.repair.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.help.riderColorsFromLocal
import app.resources2.StringResources
import app.runtime.tr

val OkButtonContent: @Composable (RowScope.() -> Unit) = {
    Text(
        text = tr(StringResources.general_ok),
        color = riderColorsFromLocal().buttonText,
    )
}
