package app.help

import androidx.compose.ui.unit.Dp

// Spacing names the ride dashboard uses, from the app's spacing scale.

/** The sides of a screen's content, as AppTheme.HorizontalPadding. */
val HorizontalPadding: Dp = SpacingM

val VerticalPadding: Dp = SpacingS

val SmallSpacing: Dp = SpacingXS
