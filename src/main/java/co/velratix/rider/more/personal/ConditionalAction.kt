/*
 * Wraps an action so that invoking it runs the action unless suppressed.
 */
package co.velratix.rider.more.personal

class ConditionalAction(private val suppressed : Boolean, private val action : () -> Unit) : () -> Unit {
    override fun invoke() {
        if (!suppressed) {
            action()
        }
    }
}
