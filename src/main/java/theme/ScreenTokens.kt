package theme

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import app.help.AppColors.LocalAppColors
import app.help.RiderThemeColors

// Theme values under the names some screens import them by (app.help holds them).
val SpacingS: Dp = app.help.SpacingS
val SpacingM: Dp = app.help.SpacingM
val SpacingL: Dp = app.help.SpacingL

val BadgeShape = app.help.PillShape

val riderColors: RiderThemeColors
    @Composable @ReadOnlyComposable get() = LocalAppColors.current

/** The insets a screen's host leaves at its edges (LocalContentPadding). */
val LocalScreenInsets = LocalContentPadding

/** Cross-fade between the states of an AnimatedContent. */
val ContentTransitionSpec: AnimatedContentTransitionScope<*>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }
