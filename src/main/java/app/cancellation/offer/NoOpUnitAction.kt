/*
 * Callback with no arguments that performs no work on any invocation.
 */
package app.cancellation.offer

class NoOpUnitAction : Function0<Unit> {
    override fun invoke() {}
}
