package app.help

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing between a screen's edge and its content. */
val horizontalSpacing: Dp = SpacingM

/** Spacing between stacked content. */
val verticalSpacing: Dp = SpacingM

/** Named spacings of a screen: no spacing, and the space kept clear above the bottom edge. */
class ScreenDimens(val none: Dp = 0.dp, val bottomInset: Dp = SpacingM)

val LocalDimens = staticCompositionLocalOf { ScreenDimens() }
