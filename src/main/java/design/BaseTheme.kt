package design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.help.RiderThemeColors
import app.theme.AppTheme

/** The app theme under the name the lock screen reads it by. */
object BaseTheme {
    val colors: RiderThemeColors
        @Composable @ReadOnlyComposable get() = AppTheme.colors
}
