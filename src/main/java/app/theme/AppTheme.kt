/*
 * Gives screens one place to read the theme. Colours come from the LocalAppColors composition
 * local, and text styles wrap the current MaterialTheme typography. Spacing, padding and shapes
 * are fixed values taken from app.help. The top-level functions and properties read these same
 * sources under other names.
 */
package app.theme

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.help.AppColors.LocalAppColors
import app.help.RiderThemeColors

/**
 * The theme as screens read it: the colors and type of the nearest RiderTheme, and the app's spacing.
 */
object AppTheme {
    /**
     * A read-only composable getter reads the composition local without adding a group. It can be
     * called only during composition and returns the nearest provided colours.
     */
    val colors: RiderThemeColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    /** The same colors under the name the lock screens read them by. */
    val riderColors: RiderThemeColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.current

    val typography: AppThemeTypography
        /**
         * A new wrapper is built on each read, but every style forwards to the wrapped Typography,
         * so wrappers from the same theme return equal styles.
         */
        @Composable @ReadOnlyComposable get() = AppThemeTypography(MaterialTheme.typography)

    val SpacingS: Dp = app.help.SpacingS
    val SpacingM: Dp = app.help.SpacingM
    val SpacingXXL: Dp = app.help.SpacingXXL
    /**
     * These aliases all equal SpacingM, so changing app.help.SpacingM moves every one of them.
     */
    val padding: Dp = SpacingM
    val HorizontalPadding: Dp = SpacingM
    val screenPadding: Dp = SpacingM
    val contentSpacing: Dp = SpacingM
    val buttonSpacing: Dp = SpacingM
    val iconPadding: Dp = SpacingM
    val sectionSpacing: Dp = app.help.SpacingL
    /**
     * Rounded by SpacingS, the same radius as ContainerShape.
     */
    val ItemShape = RoundedCornerShape(SpacingS)
    val spacingSmall: Dp = SpacingS
    val spacingMedium: Dp = SpacingM
    val spacingLarge: Dp = app.help.SpacingL
    val footerShape = app.help.CardShape
}

/** The text styles under the names screens use, taken from the Material 3 typography of RiderTheme. */
class AppThemeTypography(private val typography: Typography) {
    /**
     * Several names share one Material style: body and bodyLarge give bodyLarge, title and
     * titleLarge give titleLarge, and titleMedium and toolbarTitle give titleMedium.
     */
    val headline: TextStyle get() = typography.headlineSmall
    val title: TextStyle get() = typography.titleLarge
    val subtitle: TextStyle get() = typography.titleSmall
    val body: TextStyle get() = typography.bodyLarge
    val bodyLarge: TextStyle get() = typography.bodyLarge
    val bodyMedium: TextStyle get() = typography.bodyMedium
    val placeholder: TextStyle get() = typography.bodySmall
    val button: TextStyle get() = typography.labelLarge
    val titleLarge: TextStyle get() = typography.titleLarge
    val titleMedium: TextStyle get() = typography.titleMedium
    val toolbarTitle: TextStyle get() = typography.titleMedium
}

/**
 * themeTypography, riderTypography and appTypography are the same read of AppTheme.typography
 * under three names.
 */
@Composable
@ReadOnlyComposable
fun themeTypography(): AppThemeTypography = AppTheme.typography

@Composable
@ReadOnlyComposable
fun riderTypography(): AppThemeTypography = AppTheme.typography

@Composable
@ReadOnlyComposable
fun appTypography(): AppThemeTypography = AppTheme.typography

val ContainerShape = RoundedCornerShape(app.help.SpacingS)
val ContainerPadding: Dp = app.help.SpacingM

/**
 * Material 3's outlined border for an enabled button, coloured from the current theme.
 */
@Composable
fun outlinedButtonBorder(): BorderStroke = ButtonDefaults.outlinedButtonBorder(enabled = true)

/** Fades the old content out while the new one fades in. */
fun <S> crossfadeTransition(): AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }

/**
 * appColors(), the appColors property and themeColors() all read LocalAppColors directly, as
 * AppTheme.colors does.
 */
@Composable
@ReadOnlyComposable
fun appColors(): RiderThemeColors = LocalAppColors.current

val appColors: RiderThemeColors
    @Composable @ReadOnlyComposable get() = LocalAppColors.current

@Composable
@ReadOnlyComposable
fun themeColors(): RiderThemeColors = LocalAppColors.current
