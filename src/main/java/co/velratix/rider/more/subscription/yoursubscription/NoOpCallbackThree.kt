/*
 * Singleton no-op callback: invoking it has no effect, returns Unit.
 */
package co.velratix.rider.more.subscription.yoursubscription

object NoOpCallbackThree : () -> Unit {

    override fun invoke() = Unit
}
