/*
 * Passes a string to onValue and then calls onComplete, in that fixed order. Note that the
 * constructor takes onComplete first.
 */
package co.velratix.rider.repair.request.checklist

class StringThenActionForwarder(
    private val onComplete: () -> Unit,
    private val onValue: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onValue(value)
        onComplete()
    }
}
