/*
 * Stateless singleton callable that ignores every invocation and returns Unit.
 */
package co.velratix.rider.more.subscription.yoursubscription

internal object NoOpActionC : () -> Unit {
    override fun invoke(): Unit {}
}
