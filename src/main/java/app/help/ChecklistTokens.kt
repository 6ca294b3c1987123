package app.help

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The large spacing under the name the repair checklist uses. */
val SpacingLarge: Dp = SpacingL

/** The theme's colors, read as a property. */
val riderColors: RiderThemeColors
    @Composable get() = riderColors()
