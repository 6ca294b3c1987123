/*
 * Callback object whose invoke does nothing, used by the default preview.
 */
package co.velratix.rider.inactive

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
