/*
 * Forwards every invocation to viewModel.runWithContext, supplying the same Context held since
 * construction.
 */
package co.velratix.rider.dropoff

import android.content.Context

class ContextActionRunner4(
    val viewModel: DropOffViewModel,
    val context: Context
) : () -> Unit {
    override fun invoke() {
        return viewModel.runWithContext(context)
    }
}
