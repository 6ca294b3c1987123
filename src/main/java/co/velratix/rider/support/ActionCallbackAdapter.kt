package co.velratix.rider.support

/**
 * Adapter for a no-arg action callback.
 */
class ActionCallbackAdapter(
    private val callback: () -> Unit,
) : Function0<Unit> {
    /**
     * Forwards straight to callback with no arguments and adds no behavior.
     */
    override fun invoke() {
        callback()
    }
}
