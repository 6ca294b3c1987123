/*
 * Turns an index callback into a no-argument action that always reports index 0, like
 * OneIndexCallback does for 1.
 */
package app.subscription.ui

import kotlin.jvm.internal.Lambda

class ZeroIndexCallback(private val onSelected: (Int) -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = onSelected(0)
}
