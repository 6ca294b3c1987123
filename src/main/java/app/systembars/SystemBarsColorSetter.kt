package app.systembars

import androidx.compose.ui.graphics.Color

/** Sets the colours of both system bars at once. */
interface SystemBarsColorSetter {
    fun setBarColors(color: Color, lightIcons: Boolean, navLightIcons: Boolean, transformColorForLightContent: (Color) -> Color)
}
