package warmup

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import design.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Lambda class that resolves the dark tooltip drawable for a given context
class DarkTooltipDrawableProvider(
    val ominous: Boolean,
) : Lambda<Drawable>(1), Function1<Context, Drawable> {
    /**
     * Throws NullPointerException if getDrawable returns null. When ominous is true, the
     * approximate dark drawable is used.
     */
    override fun invoke(p1: Context): Drawable =
        ContextCompat.getDrawable(p1, if (ominous) R.drawable.approximate_tooltip_dark else R.drawable.tooltip_dark)!!
}
