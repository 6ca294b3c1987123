package view.size

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i6_2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [SizeResolver] that computes the size from the layout bounds of a [View].
 *
 * If the size isn't available yet, this suspends and a [ViewTreeObserver.OnPreDrawListener]
 * is added until the view can be measured.
 *
 * @param view The view to measure.
 * @param subtractPadding If true, measure the view's padding-adjusted size.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class ViewSizeResolver<T : View>(
    private val view: T,
    private val subtractPadding: Boolean
) : ViewSizeTarget<T> {

    /**
     * A non-null result returns at once; null suspends until a later pre-draw pass produces one.
     */
    override suspend fun size(): Size = i6_2.a(this)
        ?: suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {

                // onPreDraw can run again before removal takes effect; this flag keeps resume to a
                // single call.
                private var isResumed = false

                override fun onPreDraw(): Boolean {
                    val size = i6_2.a(this@ViewSizeResolver)
                    if (size != null && !isResumed) {
                        isResumed = true
                        // The captured observer may have died since registration; then the
                        // listener is removed from the view's current one.
                        if (viewTreeObserver.isAlive) {
                            viewTreeObserver.removeOnPreDrawListener(this)
                        } else {
                            view.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                        continuation.resume(size)
                    }
                    // Returning true lets this draw pass proceed while waiting for a size.
                    return true
                }
            }
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            // Without this, a cancelled request would leave the listener registered.
            continuation.invokeOnCancellation {
                // The captured observer may be dead by now; fall back to the view's current one.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                } else {
                    view().viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }
        }

    override fun view() = view

    override fun subtractPadding() = subtractPadding

    override fun equals(other: Any?) = this === other ||
            other is ViewSizeResolver<*> && view == other.view && subtractPadding == other.subtractPadding

    /**
     * Combines both fields compared in equals, so equal resolvers share a hash.
     */
    override fun hashCode() = 31 * view.hashCode() + subtractPadding.hashCode()
}
