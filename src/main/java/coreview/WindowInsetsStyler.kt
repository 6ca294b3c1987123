/*
 * Exposes the light-appearance flags of a window's status and navigation bars as paired setters
 * and getters that read and write the insets controller directly, holding no state of their own.
 */
package coreview

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The light or dark appearance of a window's system bars, through AndroidX core's insets controller. */
class WindowInsetsStyler(view: View, window: Window) {
    /**
     * The controller is fetched once here, so every later call acts on this window and view.
     */
    val systemBarStyle = SystemBarStyle(WindowCompat.getInsetsController(window, view))

    class SystemBarStyle(private val controller: WindowInsetsControllerCompat) {
        fun setLightStatusBars(light: Boolean) {
            controller.isAppearanceLightStatusBars = light
        }

        fun isLightStatusBars() = controller.isAppearanceLightStatusBars

        fun setLightNavigationBars(light: Boolean) {
            controller.isAppearanceLightNavigationBars = light
        }

        fun isLightNavigationBars() = controller.isAppearanceLightNavigationBars
    }
}
