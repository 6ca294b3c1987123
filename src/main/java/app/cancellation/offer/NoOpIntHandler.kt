/*
 * Int callback that ignores its argument, for a required index handler that should have no effect.
 */
package app.cancellation.offer

class NoOpIntHandler : Function1<Int, Unit> {
    override fun invoke(value: Int) {}
}
