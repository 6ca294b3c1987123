package app.help

import androidx.compose.ui.unit.Dp

/** The side margin of the screens' content: the app's usual horizontal padding. */
val SpacingHorizontal: Dp = SpacingMedium
