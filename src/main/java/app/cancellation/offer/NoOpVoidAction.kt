/*
 * Callback with no arguments whose invoke is empty, for places that need an action with no effect.
 */
package app.cancellation.offer

class NoOpVoidAction : Function0<Unit> {
    override fun invoke() {}
}
