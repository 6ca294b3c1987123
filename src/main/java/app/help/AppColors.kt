/*
 * Defines the app's two color palettes and hands them to composition. Each mode pairs a Material 2
 * Colors built mostly from BrandColors with a fixed Material 3 ColorScheme (lightColors or
 * darkColors) and fifteen extra colors, all packed into a RiderThemeColors by createAppColors.
 * LocalAppColors carries the chosen RiderThemeColors down the tree. When no ancestor provides one,
 * DefaultFactory falls back to the light set.
 */
package app.help

import androidx.compose.material.darkColors as materialDarkColors
import androidx.compose.material.lightColors as materialLightColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

object AppColors {
    /**
     * staticCompositionLocalOf invokes DefaultFactory only when the local is read with no provider
     * above it, so the default can use lightColors even though that property is declared further
     * down. Because the local is static, replacing the provided value recomposes everything under
     * the provider, not just the composables that read it.
     */
    val LocalAppColors: ProvidableCompositionLocal<RiderThemeColors> = staticCompositionLocalOf(DefaultFactory)

    /**
     * Light Material 3 scheme. Primary and secondary share one value. Outline reappears as the
     * third extra color and secondaryContainer as the eleventh in the light RiderThemeColors, so
     * changing one copy without the other makes them drift apart.
     */
    val lightColors: ColorScheme = lightColorScheme(
        primary = Color(4285612267L),
        onPrimary = Color(4294967295L),
        primaryContainer = Color(4293516799L),
        onPrimaryContainer = Color(4280287328L),
        secondary = Color(4285612267L),
        onSecondary = Color(4294967295L),
        secondaryContainer = Color(4294045432L),
        onSecondaryContainer = Color(4280287328L),
        tertiary = Color(4278216331L),
        onTertiary = Color(4294967295L),
        tertiaryContainer = Color(4291028991L),
        onTertiaryContainer = Color(4278197805L),
        error = Color(4290654742L),
        errorContainer = Color(4294957780L),
        onError = Color(4294967295L),
        onErrorContainer = Color(4282449921L),
        background = Color(4294506744L),
        onBackground = Color(4278190080L),
        surface = Color(4294967295L),
        onSurface = Color(4282992207L),
        surfaceVariant = Color(4293320939L),
        onSurfaceVariant = Color(4282926414L),
        outline = Color(4294375158L),
        inverseOnSurface = Color(4294242291L),
        inverseSurface = Color(4281413683L),
    )

    /**
     * Dark counterpart with the same slots. Background and surface equal the raw values given to
     * the dark Material 2 colors in createAppColors, and outline and secondaryContainer again
     * reappear as the third and eleventh extras.
     */
    val darkColors: ColorScheme = darkColorScheme(
        primary = Color(4285612267L),
        onPrimary = Color(4294967295L),
        primaryContainer = Color(4283500491L),
        onPrimaryContainer = Color(4293516799L),
        secondary = Color(4285612267L),
        onSecondary = Color(4294967295L),
        secondaryContainer = Color(4280294951L),
        onSecondaryContainer = Color(4293516799L),
        tertiary = Color(4286238975L),
        onTertiary = Color(4278203466L),
        tertiaryContainer = Color(4278209642L),
        onTertiaryContainer = Color(4291028991L),
        error = Color(4290654742L),
        errorContainer = Color(4287823878L),
        onError = Color(4294967295L),
        onErrorContainer = Color(4294957780L),
        background = Color(4278190080L),
        onBackground = Color(4294967295L),
        surface = Color(4279834653L),
        onSurface = Color(4294506744L),
        surfaceVariant = Color(4282926414L),
        onSurfaceVariant = Color(4291478736L),
        outline = Color(4280558376L),
        inverseOnSurface = Color(4280032030L),
        inverseSurface = Color(4293321190L),
    )

    /**
     * Always yields the light set; dark colors need createAppColors(true) to be provided
     * explicitly.
     */
    object DefaultFactory : () -> RiderThemeColors {
        override fun invoke(): RiderThemeColors = AppColors.createAppColors(false)
    }

    /**
     * Builds a new RiderThemeColors on every call. The fifteen extra colors are positional
     * arguments, so both branches must keep the same count and order. The eighth, twelfth and
     * fourteenth values are identical in both modes.
     */
    fun createAppColors(isDark: Boolean): RiderThemeColors {
        return if (isDark) {
            // Dark Material 2 colors: background and surface are raw values equal to darkColors'
            // own. The on-colors for background and surface reuse BrandColors.Background, the
            // value the light branch uses as its background.
            RiderThemeColors(
                materialDarkColors(
                    primary = BrandColors.Primary,
                    primaryVariant = BrandColors.PrimaryVariant,
                    secondary = BrandColors.Primary,
                    secondaryVariant = BrandColors.PrimaryVariant,
                    background = Color(4278190080L),
                    surface = Color(4279834653L),
                    error = BrandColors.Error,
                    onPrimary = BrandColors.Surface,
                    onSecondary = BrandColors.Surface,
                    onBackground = BrandColors.Background,
                    onSurface = BrandColors.Background,
                    onError = BrandColors.Surface,
                ),
                darkColors,
                Color(4288650912L),
                Color(4282795337L),
                Color(4280558376L),
                Color(4281412647L),
                Color(4280689699L),
                Color(4287465084L),
                Color(4279644199L),
                Color(4285108355L),
                Color(4279312669L),
                Color(4281017655L),
                Color(4280294951L),
                Color(4286673570L),
                Color(4280431164L),
                Color(4285105815L),
                Color(4279509288L),
            )
        } else {
            // Light Material 2 colors take every slot from BrandColors. onPrimary, onSecondary and
            // onError reuse BrandColors.Surface in both branches.
            RiderThemeColors(
                materialLightColors(
                    primary = BrandColors.Primary,
                    primaryVariant = BrandColors.PrimaryVariant,
                    secondary = BrandColors.Primary,
                    secondaryVariant = BrandColors.PrimaryVariant,
                    background = BrandColors.Background,
                    surface = BrandColors.Surface,
                    error = BrandColors.Error,
                    onPrimary = BrandColors.Surface,
                    onSecondary = BrandColors.Surface,
                    onBackground = BrandColors.OnBackground,
                    onSurface = BrandColors.OnBackground,
                    onError = BrandColors.Surface,
                ),
                lightColors,
                Color(4285361010L),
                Color(4293717228L),
                Color(4294375158L),
                Color(4294439146L),
                Color(4294703091L),
                Color(4287465095L),
                Color(4291946464L),
                Color(4285108355L),
                Color(4293456880L),
                Color(4293057776L),
                Color(4294045432L),
                Color(4286673570L),
                Color(4292274161L),
                Color(4285105815L),
                Color(4293653496L),
            )
        }
    }
}
