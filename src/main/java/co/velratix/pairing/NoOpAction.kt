/*
 * Shared stateless no-argument callback that does nothing, for inactive buttons.
 */
package co.velratix.pairing

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
