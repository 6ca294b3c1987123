/*
 * Singleton no-op callable; invoking it any number of times changes nothing.
 */
package co.velratix.rider.more.subscription.yoursubscription

internal object NoOpActionE : () -> Unit {
    override fun invoke(): Unit {}
}
