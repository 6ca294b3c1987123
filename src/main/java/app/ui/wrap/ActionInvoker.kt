/*
 * Adapts a stored callback into a function object that forwards each call unchanged.
 */
package app.ui.wrap

class ActionInvoker(
    private val onDismiss: () -> Unit,
): () -> Unit {
    override fun invoke() {
        onDismiss()
    }

}
