package app.ui.theme

import androidx.compose.ui.unit.Dp
import app.help.SpacingS

/** Gap between the price lines of PriceDetails (app/ui/pricing): the theme's small spacing. */
val DefaultSpacing: Dp = SpacingS
