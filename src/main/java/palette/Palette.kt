package palette

import androidx.compose.runtime.Composable
import app.help.RiderTheme
import app.help.RiderThemeColors

/** The rider colour palette of the current theme, as RepairScreenComposables reads it. */
object Palette {
    @Composable
    fun colors(): RiderThemeColors = RiderTheme.riderColorsFromLocal()
}
