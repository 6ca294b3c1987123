package view.size

import android.content.Context
import coil.size.Dimension
import kotlin.math.max

/**
 * A [SizeResolver] that computes the size from the current [Context].
 *
 * @param context The context whose display metrics are used.
 */
class ContextSizeResolver(private val context: Context) : SizeResolver {

    override suspend fun size(): Size {
        val metrics = context.resources.displayMetrics
        // The larger side is used for both dimensions so the size fits either orientation, e.g.
        // 1080x2400 gives 2400x2400.
        val size = Dimension.Pixels(max(metrics.widthPixels, metrics.heightPixels))
        return Size(size, size)
    }

    /**
     * Resolvers over the same context compare equal.
     */
    override fun equals(other: Any?) = this === other || other is ContextSizeResolver && context == other.context

    override fun hashCode() = context.hashCode()
}
