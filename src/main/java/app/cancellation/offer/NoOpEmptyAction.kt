/*
 * Callback with no arguments whose invoke does nothing; use it where an action is required but
 * none is wanted.
 */
package app.cancellation.offer

class NoOpEmptyAction : Function0<Unit> {
    override fun invoke() {}
}
