/*
 * Wraps a lambda in a function-type class whose invoke simply forwards to it.
 */
package ride

class DelegatingAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
