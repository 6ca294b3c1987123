/*
 * Callback object whose invoke does nothing, used by the paused preview.
 */
package co.velratix.rider.inactive

object NoOpClose : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
