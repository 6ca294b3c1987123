/*
 * Shared stateless callback that takes a Boolean result and does nothing.
 */
package co.velratix.pairing

object IgnoreBooleanLambda : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = Unit
}
