/*
 * Callback object whose invoke does nothing, used by the dropped-off preview.
 */
package co.velratix.rider.inactive

object NoOpRetry : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
