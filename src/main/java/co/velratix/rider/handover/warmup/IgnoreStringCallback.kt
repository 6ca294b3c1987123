/*
 * String callback that ignores the value passed and does nothing.
 */
package co.velratix.rider.handover.warmup

private object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: String) {
        // No-op
    }
}
