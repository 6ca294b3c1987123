/*
 * Invoked as a () -> Unit, it hands a new u0_2 to configurer.handle, and calls onComplete only
 * after that call returns.
 */
package app.cancellation.offer

import app.analytics3.ErrorListener
import com.google.android.gms.internal.measurement.u0_2

class SubmitAction(
    val configurer: ErrorListener,
    val onComplete: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        configurer.handle(u0_2())
        onComplete.invoke()
    }
}
