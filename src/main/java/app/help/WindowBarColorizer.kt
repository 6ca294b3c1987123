/*
 * Applies a colour and light/dark icon choice to the window's status and navigation bars by
 * setting bar colours and toggling systemUiVisibility flags.
 */
package app.help

import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class WindowBarColorizer(private val window: Window) : PlayerSeeker {
    override fun seekTo(color: Color, darkIcons: Boolean, transformColorForLightContent: (Color) -> Color) {
        // Status bar
        window.statusBarColor = color.toArgb()
        // The light-status-bar flag gives dark icons; clearing it with and/inv() leaves every
        // other visibility bit untouched.
        if (darkIcons) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        // Navigation bar
        val sdkInt = Build.VERSION.SDK_INT
        // From Q the navigation bar is transparent; below O dark navigation icons are unavailable,
        // so a light colour is passed through transformColorForLightContent, such as colorBlender
        // adding a 20% black scrim.
        val navBarColor = when {
            sdkInt >= Build.VERSION_CODES.Q -> {
                Color.Transparent
            }
            sdkInt < Build.VERSION_CODES.O && darkIcons -> {
                transformColorForLightContent(color)
            }
            else -> {
                color
            }
        }
        window.navigationBarColor = navBarColor.toArgb()
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26 (O), hence this guard.
        if (sdkInt >= Build.VERSION_CODES.O) {
            if (darkIcons) {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }

}
