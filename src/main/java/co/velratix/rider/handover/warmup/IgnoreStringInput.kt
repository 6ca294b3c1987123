/*
 * A text callback that takes a string and discards it without any effect.
 */
package co.velratix.rider.handover.warmup

object IgnoreStringInput : (String) -> Unit {
    override operator fun invoke(text: String): Unit = Unit
}
