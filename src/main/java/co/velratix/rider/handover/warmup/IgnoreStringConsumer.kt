/*
 * A singleton string consumer that discards every value it receives.
 */
package co.velratix.rider.handover.warmup

internal object IgnoreStringConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
