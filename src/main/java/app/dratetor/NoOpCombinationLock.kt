/*
 * Shared do-nothing callback, passed as onCombinationLock in sample content.
 */
package app.dratetor

internal object NoOpCombinationLock : Function0<Unit> {
    override fun invoke() {}
}
