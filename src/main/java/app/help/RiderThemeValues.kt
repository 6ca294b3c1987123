/*
 * Gathers the package-level spacing scale, shapes and alpha into one object, often under several
 * names for a single value, and reads colors and type from the theme's composition locals each
 * time they are asked for. The fixed values are read once, when the object is first initialized;
 * the color and type getters must run inside composition.
 */
package app.help

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.help.AppColors.LocalAppColors
import app.theme.AppTheme
import app.theme.AppThemeTypography

/**
 * The values of the theme that [RiderTheme] provides, under the names screens read them by as
 * RiderTheme.X: its colors and type, the spacing scale and the shapes.
 */
object RiderTheme {
    /**
     * SpacingXS and SpacingXs differ only in case and hold the same value.
     */
    val SpacingXS: Dp = app.help.SpacingXS
    val SpacingXs: Dp = app.help.SpacingXS
    val SpacingS: Dp = app.help.SpacingS
    val SpacingM: Dp = app.help.SpacingM
    val SpacingMedium: Dp = app.help.SpacingMedium
    val SpacingL: Dp = app.help.SpacingL
    val SpacingXL: Dp = app.help.SpacingXL
    val SpacingXXL: Dp = app.help.SpacingXXL
    /**
     * Without this JvmName, the getter would clash on the JVM with SpacingMedium's, since both
     * would be named getSpacingMedium.
     */
    @get:JvmName("spacingMediumValue")
    val spacingMedium: Dp = app.help.SpacingMedium
    val spacerS: Dp = app.help.SpacingS
    val smallPadding: Dp = app.help.SpacingS
    val textVerticalPadding: Dp = app.help.SpacingS
    val horizontalPadding: Dp = app.help.SpacingM
    val verticalPadding: Dp = app.help.SpacingM
    val textPadding: Dp = app.help.SpacingM
    val textHorizontalPadding: Dp = app.help.SpacingM
    val greetingSpacing: Dp = app.help.SpacingM
    val sectionSpacing: Dp = app.help.SpacingL
    val largePadding: Dp = app.help.SpacingL
    val bottomPadding: Dp = app.help.SpacingL
    val largeSize: Dp = AppDimens.largeSize.dp

    val ButtonShape = app.help.ButtonShape
    val CardShape = app.help.CardShape
    val SheetShape = app.help.SheetShape
    /**
     * Renamed for the same getter clash as spacingMedium, here with CardShape.
     */
    @get:JvmName("cardShapeValue")
    val cardShape = app.help.CardShape
    val shape = app.help.SheetShape
    val labelShape = app.help.PillShape
    val DisabledAlpha = app.help.DisabledAlpha

    /** The spacing scale as RiderTheme.spacing.X. */
    object spacing {
        val SpacingS: Dp = app.help.SpacingS
        val SpacingM: Dp = app.help.SpacingM
    }

    /**
     * Both properties and the three functions below return LocalAppColors.current, so they all
     * give one and the same colors.
     */
    val colors: RiderThemeColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val colorPalette: RiderThemeColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    @Composable
    @ReadOnlyComposable
    fun colors(): RiderThemeColors = LocalAppColors.current

    @Composable
    @ReadOnlyComposable
    fun riderColors(): RiderThemeColors = LocalAppColors.current

    @Composable
    @ReadOnlyComposable
    fun riderColorsFromLocal(): RiderThemeColors = LocalAppColors.current

    val typography: AppThemeTypography
        @Composable @ReadOnlyComposable get() = AppTheme.typography
}
