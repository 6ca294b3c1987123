package warmup

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import design.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Lambda class that resolves the purple tooltip drawable for a given context
class PurpleTooltipDrawableProvider(
    val enlarged: Boolean,
) : Lambda<Drawable>(1), Function1<Context, Drawable> {
    /**
     * Throws NullPointerException if getDrawable returns null. When enlarged is true, the
     * approximate purple drawable is used.
     */
    override fun invoke(p1: Context): Drawable =
        ContextCompat.getDrawable(p1, if (enlarged) R.drawable.approximate_tooltip_purple else R.drawable.tooltip_purple)!!
}
