/*
 * A function object that forwards each call to the wrapped dismiss callback.
 */
package app.community

class ReferralsDismissAction(private val onDismiss: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
