/*
 * Shared singleton callable that does nothing, for slots requiring a callback.
 */
package co.velratix.rider.more.subscription.yoursubscription

internal object NoOpActionA : () -> Unit {
    override fun invoke(): Unit {}
}
