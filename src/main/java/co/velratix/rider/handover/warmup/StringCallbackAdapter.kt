/*
 * Wraps a string callback as a function object that forwards each call unchanged.
 */
package co.velratix.rider.handover.warmup

class StringCallbackAdapter(
    private val callback: (String) -> Unit,
) : (String) -> Unit {
    override operator fun invoke(text: String) = callback.invoke(text)
}
