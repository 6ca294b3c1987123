/*
 * Function-object wrapper that simply calls the given onDismiss callback when invoked.
 */
package warmup

class WarmupNavigateAction(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() = onDismiss()
}
