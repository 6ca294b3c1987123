package app.systembars

import android.os.Build
import android.view.View
import android.view.Window
import coreview.WindowInsetsStyler
import kotlin.Function1 as ColorTransform
import androidx.compose.ui.graphics.Color as ComposeColor
import graphicsutil.ColorFunctions

/**
 * Concrete [SystemBarsColorSetter] that sets the colors and the icon appearance of the system bars
 * of a window.
 *
 * Prefer using [rememberSystemBarsController] over direct construction.
 */
class SystemBarsColorController(
    view: View,
    @JvmField val window: Window?,
) : SystemBarsColorSetter {

    /**
     * Null whenever window is null, so every appearance call below is skipped for a window-less
     * controller.
     */
    @JvmField
    val insetsStyler = window?.run { WindowInsetsStyler(view, this) }

    /**
     * lightIcons is forwarded as darkIcons to both bars, while navLightIcons only sets navigation
     * bar contrast enforcement.
     */
    override fun setBarColors(
        color: ComposeColor,
        lightIcons: Boolean,
        navLightIcons: Boolean,
        transformColorForLightContent: ColorTransform<ComposeColor, ComposeColor>,
    ) {
        setStatusBarColor(
            color = color,
            darkIcons = lightIcons,
            transform = transformColorForLightContent,
        )
        setNavigationBarColor(
            color = color,
            darkIcons = lightIcons,
            navigationBarContrastEnforced = navLightIcons,
            transform = transformColorForLightContent,
        )
    }

    fun setNavigationBarColor(
        color: ComposeColor,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transform: ColorTransform<ComposeColor, ComposeColor>,
    ) {
        // Set before the check below so that the check reads back the appearance just requested.
        // If it did not take effect, the color is transformed.
        insetsStyler?.systemBarStyle?.setLightNavigationBars(darkIcons)

        val window = this.window ?: return

        // isNavigationBarContrastEnforced exists only from API 29 (Q). Older releases skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = navigationBarContrastEnforced
        }

        var finalColor = color
        // Dark nav bar content was requested but the light appearance is not active,
        // so the color is transformed to keep the content visible.
        if (darkIcons && insetsStyler?.systemBarStyle?.isLightNavigationBars() != true) {
            finalColor = transform(finalColor)
        }

        window.navigationBarColor = ColorFunctions.toArgb(finalColor)
    }

    fun setStatusBarColor(
        color: ComposeColor,
        darkIcons: Boolean,
        transform: ColorTransform<ComposeColor, ComposeColor> = scrimTransform,
    ) {
        // Set before the check below so that the check reads back the appearance just requested.
        insetsStyler?.systemBarStyle?.setLightStatusBars(darkIcons)

        val window = this.window ?: return

        var finalColor = color
        // Dark status bar content was requested but the light appearance is not active,
        // so the color is transformed to keep the content visible.
        if (darkIcons && insetsStyler?.systemBarStyle?.isLightStatusBars() != true) {
            finalColor = transform(finalColor)
        }

        window.statusBarColor = ColorFunctions.toArgb(finalColor)
    }
}
