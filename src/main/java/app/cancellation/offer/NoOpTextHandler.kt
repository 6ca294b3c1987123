/*
 * String callback that does nothing; the read-only week field uses it as onValueChange, so typed
 * text is dropped.
 */
package app.cancellation.offer

class NoOpTextHandler : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
