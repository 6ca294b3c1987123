/*
 * Defines spacing, shape and component constants, composition locals for map style and darkness,
 * and the RiderTheme composable that uses them. RiderTheme decides between dark and light from the
 * mode and the device configuration, and it updates the system bars in a side effect. It then
 * builds colours and typography and provides colours, map style and darkness through composition
 * locals. Finally it wraps the content in MaterialTheme and a full-size Surface. Screens read the
 * colours back through the three accessor functions.
 */
package app.help

import android.content.res.Configuration as AndroidConfiguration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.help.AppColors.LocalAppColors
import app.help.AppColors.createAppColors

/**
 * Spacing and size values.
 */
val SpacingXS: Dp = 4.dp
val SpacingS: Dp = 8.dp
val SpacingM: Dp = 16.dp
val SpacingL: Dp = 24.dp
val SpacingXL: Dp = 32.dp
val SpacingXXL: Dp = 48.dp
val SpacingHuge: Dp = 64.dp
/**
 * SpacingMedium, at 20 dp, lies between SpacingM (16 dp) and SpacingL (24 dp), so it cannot stand
 * in for SpacingM.
 */
val SpacingMedium: Dp = 20.dp
/**
 * An alias, so any change to SpacingXS moves SpacingMin with it.
 */
val SpacingMin: Dp = SpacingXS

/**
 * Shapes; [CardShape] rounds only the top corners.
 */
val CardShape = RoundedCornerShape(
    topStart = SpacingL,
    topEnd = SpacingL,
    bottomStart = 0.dp,
    bottomEnd = 0.dp
)
/**
 * ButtonShape and ChipShape use spacing values as corner radii, so editing SpacingL or SpacingM
 * also reshapes them, and SpacingL also sets CardShape's top corners.
 */
val ButtonShape = RoundedCornerShape(SpacingL)
val ChipShape = RoundedCornerShape(SpacingM)
val SheetShape = RoundedCornerShape(12.dp)
val DialogShape = RoundedCornerShape(6.dp)
val PillShape = RoundedCornerShape(10.dp)

/**
 * Component constants.
 */
@Suppress("MagicNumber")
val DisabledAlpha = ComposeColor.Black.copy(alpha = 0.5f)
/**
 * Follows SpacingM, so the default padding is 16 dp.
 */
val DefaultPadding = SpacingM

/**
 * Local providers for theme behavior.
 */
val LocalMapStyle = staticCompositionLocalOf(DefaultMapStyle)
/**
 * Both locals default to objects: outside RiderTheme, LocalMapStyle gives the light style string
 * and LocalIsDark gives false. Because they are static, a new provided value recomposes the whole
 * subtree, not only the places that read it.
 */
val LocalIsDark = staticCompositionLocalOf(DefaultIsDark)

/**
 * All three accessors return the same RiderThemeColors from LocalAppColors. They differ only in
 * name, and this first one has an inferred return type.
 */
@Composable
fun riderColors() = LocalAppColors.current

@Composable
fun riderColorsFromLocal(): RiderThemeColors = LocalAppColors.current

@Composable
fun textColorsFromLocal(): RiderThemeColors = LocalAppColors.current

/**
 * themeMode defaults to SystemDefault, so callers that pass nothing follow the device night-mode
 * setting.
 */
@Composable
fun RiderTheme(
    themeMode: ThemeMode = ThemeMode.SystemDefault,
    content: @Composable () -> Unit
) {
    // Dark forces true. SystemDefault masks uiMode with UI_MODE_NIGHT_MASK and compares the result
    // with UI_MODE_NIGHT_YES, so night bits of UI_MODE_NIGHT_NO give false. Any other mode gives
    // false without looking at the configuration.
    val isDark = themeMode == ThemeMode.Dark ||
        (themeMode == ThemeMode.SystemDefault && (LocalConfiguration.current.uiMode and AndroidConfiguration.UI_MODE_NIGHT_MASK) == AndroidConfiguration.UI_MODE_NIGHT_YES)

    val sysUiController = LocalPlaceholderProvider.current

    // Sync system bars with theme
    SideEffect {
        // SideEffect runs after every successful composition of RiderTheme, so the bar settings
        // are sent again each time, not only when isDark changes. Dark icons are requested exactly
        // when the theme is light.
        sysUiController.seekTo(
            color = ComposeColor.Transparent,
            darkIcons = !isDark,
            transformColorForLightContent = colorBlender
        )
    }

    // Built again on every recomposition of RiderTheme; it is not remembered.
    val appColors = createAppColors(isDark)

    // The light string is the same as DefaultMapStyle's value, so light-theme screens and screens
    // outside the provider get the same style.
    val mapStyleUri = if (isDark) "mapbox://styles/example-account/dark-style-id"
        else "mapbox://styles/example-account/light-style-id"

    val bodyFamily = AppTypography.fontFamily
    // Display, headline and title styles use bodyFamily. bodyMedium is Bold and bodySmall is
    // Medium at the same 14 sp and 20 sp line height, so only their weight differs.
    val customTypography = Typography(
        displayLarge = TextStyle(
            fontFamily = bodyFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 57.sp,
            lineHeight = 64.0.sp,
        ),
        displayMedium = TextStyle(
            fontFamily = bodyFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 45.sp,
            lineHeight = 52.0.sp,
        ),
        displaySmall = TextStyle(
            fontFamily = bodyFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 36.sp,
            lineHeight = 44.sp,
        ),
        headlineLarge = TextStyle(
            fontFamily = bodyFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 30.sp,
            lineHeight = 38.sp,
            letterSpacing = (-0.1).sp,
        ),
        headlineMedium = TextStyle(
            fontFamily = bodyFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 28.sp,
            lineHeight = 34.sp,
        ),
        headlineSmall = TextStyle(
            fontFamily = bodyFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 26.sp,
            lineHeight = 32.sp,
        ),
        titleLarge = TextStyle(
            fontFamily = bodyFamily,
            fontWeight = FontWeight.Normal,
            fontSize = 20.sp,
            lineHeight = 24.sp,
        ),
        titleMedium = TextStyle(
            fontFamily = bodyFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 18.sp,
            lineHeight = 24.sp,
            letterSpacing = (-0.3).sp,
        ),
        titleSmall = TextStyle(
            fontFamily = bodyFamily,
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.15.sp,
        ),
        // Body and label styles keep the default font family
        bodyLarge = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            letterSpacing = 0.5.sp,
        ),
        bodyMedium = TextStyle(
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.2.sp,
        ),
        bodySmall = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            lineHeight = 20.sp,
            letterSpacing = 0.2.sp,
        ),
        labelLarge = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            letterSpacing = 0.1.sp,
        ),
        labelMedium = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.1.sp,
        ),
        labelSmall = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 10.sp,
            lineHeight = 15.sp,
            letterSpacing = 0.1.sp,
        ),
    )

    // LocalDesignSystem is given null, so code that reads it under this theme must handle a
    // missing value.
    CompositionLocalProvider(
        LocalAppColors provides appColors,
        LocalDesignSystem provides null,
        LocalMapStyle provides mapStyleUri,
        LocalIsDark provides isDark
    ) {
        MaterialTheme(
            colorScheme = appColors.material3,
            typography = customTypography
        ) {
            // The colour scheme is read inside MaterialTheme, so the background comes from
            // appColors.material3 and fills the whole area behind the content.
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                content()
            }
        }
    }
}
