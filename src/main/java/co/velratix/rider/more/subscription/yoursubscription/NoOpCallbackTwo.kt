/*
 * Stateless singleton; its invoke returns Unit and changes no state.
 */
package co.velratix.rider.more.subscription.yoursubscription

object NoOpCallbackTwo : () -> Unit {

    override fun invoke() = Unit
}
