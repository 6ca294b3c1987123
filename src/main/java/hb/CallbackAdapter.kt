/*
 * Wraps a no-argument action so that each invoke forwards to it exactly once.
 */
package hb

class CallbackAdapter(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
