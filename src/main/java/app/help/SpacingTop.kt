package app.help

import androidx.compose.ui.unit.Dp

/** The gap above a bottom sheet's title (the combination lock sheet). */
val SpacingTop: Dp = SpacingL
