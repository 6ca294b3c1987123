/*
 * Singleton callable whose invocation has no effect, usable as a placeholder callback.
 */
package co.velratix.rider.more.subscription.yoursubscription

internal object NoOpActionB : () -> Unit {
    override fun invoke(): Unit {}
}
