/*
 * Wraps a callback as a function object that only invokes it.
 */
package vehiclenotfound

class RepairCallbackAdapter(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
