/*
 * Singleton () -> Unit callback whose invoke does nothing.
 */
package co.velratix.rider.more.subscription.yoursubscription

object NoOpCallbackA : () -> Unit {
    override fun invoke() { }
}
