/*
 * Thin wrappers that expose Compose colour construction, alpha blending and ARGB packing as plain
 * object methods.
 */
package graphicsutil

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb

/** Compose's colour functions, as the system-bar code calls them. */
object ColorFunctions {
    fun createColor(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace) = Color(red, green, blue, alpha, colorSpace)

    /**
     * Blends color over background according to color's alpha; an opaque color comes back
     * unchanged.
     */
    fun compositeOver(color: Color, background: Color) = color.compositeOver(background)

    fun toArgb(color: Color) = color.toArgb()
}
