/*
 * Declares theme-wide composition locals plus a 20%-alpha black scrim and colorBlender, which
 * composites that scrim over a given colour.
 */
package app.help

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

val LocalPlaceholderProvider = staticCompositionLocalOf(DefaultUnitProvider)

/** RiderTheme provides null here. */
val LocalDesignSystem = staticCompositionLocalOf<Any?> { null }
val scrimColor: Color = Color(0.0f, 0.0f, 0.0f, 0.2f, ColorSpaces.Srgb)
val colorBlender: (Color) -> Color = ColorBlendLambda
