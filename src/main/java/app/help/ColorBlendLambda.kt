/*
 * Darkens a background colour by compositing the 20%-alpha black scrimColor over it.
 */
package app.help

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

internal object ColorBlendLambda : (Color) -> Color {
    override fun invoke(background: Color): Color {
        return scrimColor.compositeOver(background)
    }

}
