/*
 * Turns a nullable action into a plain callback that does nothing when the action is null.
 */
package app.ui

class OptionalActionRunner(val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
