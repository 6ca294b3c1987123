/*
 * Shared do-nothing callback, passed as onFrameRingLock in sample content.
 */
package app.dratetor

internal object NoOpFrameRingLock : Function0<Unit> {
    override fun invoke() {}
}
