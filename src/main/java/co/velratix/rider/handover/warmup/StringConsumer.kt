/*
 * A singleton callback that takes a string and does nothing.
 */
package co.velratix.rider.handover.warmup

internal object StringConsumer : Function1<String, Unit> {
    override fun invoke(string: String) {
    }
}
