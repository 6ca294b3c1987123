/*
 * Shared stateless callback object whose invoke does nothing at all.
 */
package co.velratix.rider.more.subscription.yoursubscription

object NoOpCallbackOne : () -> Unit {

    override fun invoke() = Unit
}
