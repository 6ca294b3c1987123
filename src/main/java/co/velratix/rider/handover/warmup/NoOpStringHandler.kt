/*
 * A callback that accepts a String and ignores it without effect.
 */
package co.velratix.rider.handover.warmup

internal object NoOpStringHandler : (String) -> Unit {
    override fun invoke(it: String) {}
}
