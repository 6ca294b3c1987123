/*
 * Runs a plain action as a callback that always returns true.
 */
package app.ui

private class BooleanCallbackLambda(
    private val action: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}
