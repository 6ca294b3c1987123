package app.help

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The bar and keyboard heights of the window (an InsetsHeights where one is provided); zero with no provider.
 */
val LocalAppTheme: ProvidableCompositionLocal<SizeProvider> = staticCompositionLocalOf { ZeroSizeProvider() }
