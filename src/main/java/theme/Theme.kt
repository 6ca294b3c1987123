package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.help.AppColors.LocalAppColors
import app.help.RiderThemeColors
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingS
import app.help.SpacingXS

// The theme under the package name some screens import it by.
typealias AppTheme = app.theme.AppTheme
typealias RideTheme = app.theme.AppTheme

val LocalAppTheme = app.help.LocalAppTheme

@Composable
@ReadOnlyComposable
fun appColors(): RiderThemeColors = LocalAppColors.current

val screenHorizontalPadding: Dp = SpacingM
val screenVerticalPadding: Dp = SpacingM
val itemSpacing: Dp = SpacingS

/** Spacing of screens and rows under the names the screens use. */
object Dimens {
    val SpacingM: Dp = app.help.SpacingM
    val spacing: Dp = SpacingM
    val horizontalPadding: Dp = SpacingM
    val edgeSpacing: Dp = SpacingM
    val contentSpacing: Dp = SpacingM
    val buttonSpacing: Dp = SpacingM
    val itemSpacing: Dp = SpacingS
    val labelSpacing: Dp = SpacingS
    val rowSpacing: Dp = SpacingS
    val rowStartPadding: Dp = SpacingL
    val badgeIconPadding: Dp = SpacingXS
    val scrolledElevation: Dp = 4.dp
    val rowPadding: Dp = SpacingM
    val verticalSpacing: Dp = SpacingM
    val iconSpacing: Dp = SpacingS
    val spacingSmall: Dp = SpacingS
    val spacingMedium: Dp = SpacingM
    val spacingLarge: Dp = SpacingL
}

/** Padding that a screen's host leaves around its content; none with no provider. */
class ContentPadding(val top: Dp = 0.dp, val bottom: Dp = 0.dp)

val LocalContentPadding = staticCompositionLocalOf { ContentPadding() }
