/*
 * Shared do-nothing callable, passed where a callback parameter must be filled.
 */
package co.velratix.rider.more.subscription.yoursubscription

internal object NoOpActionD : () -> Unit {
    override fun invoke(): Unit {}
}
