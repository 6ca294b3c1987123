/*
 * Exposes AppTypography through a static composition local whose default, used when nothing
 * provides one, is a freshly built AppTypography().
 */
package app.help

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object AppThemeLocal {
    val LocalAppTheme: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf(DefaultFactory)

    private object DefaultFactory : () -> AppTypography {
        override fun invoke(): AppTypography = AppTypography()
    }
}
