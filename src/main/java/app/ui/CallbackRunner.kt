package app.ui

/**
 * CallbackRunner runs its captured callback.
 */
class CallbackRunner(
    private val callback: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Runs the callback on each invocation; any exception it throws propagates to the caller.
        callback()
    }
}
