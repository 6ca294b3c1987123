/*
 * String callback that ignores its argument and does nothing, for a required name handler.
 */
package app.cancellation.offer

class NoOpNameHandler : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
