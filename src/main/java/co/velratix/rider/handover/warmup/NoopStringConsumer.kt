/*
 * A singleton string consumer that ignores whatever string it is given.
 */
package co.velratix.rider.handover.warmup

internal object NoopStringConsumer : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
