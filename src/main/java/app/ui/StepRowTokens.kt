package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of a step row, the theme's large and medium steps. */
val SpacingL: Dp = app.help.SpacingL
val SpacingM: Dp = app.help.SpacingM

/** Minimum height of a step row: the Material single-line list item height. */
val StepRowMinHeight: Dp = 56.dp
