/*
 * Another singleton no-argument callback; calling it has no effect whatsoever.
 */
package co.velratix.rider.handover.warmup

internal object EmptyCallback : Function0<Unit> {
    override fun invoke() {
    }
}
