/*
 * Accepts a Boolean, ignores it, and runs the stored no-argument action.
 */
package app.ui.wrap

class BooleanActionInvoker(
    private val onAction: () -> Unit,
) :(Boolean) -> Unit{
    override fun invoke(value: Boolean) {
        onAction()
    }

}
