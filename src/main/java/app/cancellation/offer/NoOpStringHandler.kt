/*
 * String callback that discards whatever it is given, for a required handler with no effect.
 */
package app.cancellation.offer

class NoOpStringHandler : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
