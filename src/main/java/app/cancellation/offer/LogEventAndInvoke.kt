/*
 * Logs an analytics event through the given ErrorListener, then runs the completion callback, in
 * that order.
 */
package app.cancellation.offer

import com.google.android.gms.internal.measurement.x5_2
import app.analytics3.ErrorListener

private class LogEventAndInvoke(
    private val logger: ErrorListener,
    private val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        logger.log(x5_2())
        onComplete()
    }
}
