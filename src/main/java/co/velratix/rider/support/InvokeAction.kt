/*
 * Wraps a lambda as a class and forwards every invocation unchanged.
 */
package co.velratix.rider.support

internal class InvokeAction(private val action: () -> Unit): () -> Unit {
    override fun invoke() = action()
}
