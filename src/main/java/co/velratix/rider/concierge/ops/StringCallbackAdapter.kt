/*
 * Wraps a string callback, passing each note to it unchanged.
 */
package co.velratix.rider.concierge.ops

class StringCallbackAdapter(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(note: String) {
        callback(note)
    }
}
