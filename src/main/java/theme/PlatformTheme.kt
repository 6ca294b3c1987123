/*
 * Exposes the rides screens' theme values. Spacing and card shape are copied from app.help. The
 * stat colours are built from the current app colours whenever they are read inside composition.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.help.AppColors.LocalAppColors

/** The rides screens' theme values, from the app's theme (app.help). */
object PlatformTheme {
    /**
     * This is read once at object init and is not tied to composition.
     */
    val spacing: Dp = app.help.SpacingM
    val cardShape = app.help.CardShape

    /**
     * A new StatColors is built on each read, so it always reflects the LocalAppColors provided at
     * the call site.
     */
    val colors: StatColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current.let {
            // Each stat pairs a High decorative colour for its foreground with the matching Low
            // one for its background.
            StatColors(
                statDistance = it.decorativeMintHigh, statDistanceBackground = it.decorativeMintLow,
                statCo2 = it.decorativeSkyHigh, statCo2Background = it.decorativeSkyLow,
                statSpeed = it.decorativeLavenderHigh, statSpeedBackground = it.decorativeLavenderLow,
            )
        }
}

/**
 * Holds the foreground and background colour for each of the distance, CO2 and speed stats.
 */
class StatColors(
    val statDistance: Color, val statDistanceBackground: Color,
    val statCo2: Color, val statCo2Background: Color,
    val statSpeed: Color, val statSpeedBackground: Color,
)

/** Spacing steps of the rides screens. */
class Spacers(val xxxLarge: Dp = 64.dp)

/**
 * Without a provider, readers get Spacers() with xxxLarge at 64dp.
 */
val LocalSpacers = staticCompositionLocalOf { Spacers() }
