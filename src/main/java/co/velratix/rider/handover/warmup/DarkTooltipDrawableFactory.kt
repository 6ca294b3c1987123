/*
 * Supplies the dark tooltip drawable for a given context, using the approximate variant when the
 * flag is set.
 */
package co.velratix.rider.handover.warmup

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.drawables.DrawableResources

internal class DarkTooltipDrawableFactory(private val approximate: Boolean) : (Context) -> Drawable? {

    /**
     * The nullable result of getDrawable is asserted non-null, so an unloadable resource throws
     * here instead of returning null.
     */
    override fun invoke(context: Context) =
        ContextCompat.getDrawable(
            context,
            if (approximate) DrawableResources.approximate_tooltip_dark else DrawableResources.tooltip_dark,
        )!!
}
