package app.theme

import androidx.compose.ui.unit.Dp

/** The theme's spacing scale under the names the screens of this package read. */
val SpacingXS: Dp = app.help.SpacingXS
val SpacingS: Dp = app.help.SpacingS
val SpacingM: Dp = app.help.SpacingM
val SpacingL: Dp = app.help.SpacingL
