/*
 * Wraps a lambda in a named function type; invoke forwards the call.
 */
package co.velratix.rider.repair.request.checklist

class ConfirmCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
