/*
 * Shared no-op action that does nothing when invoked.
 */
package app.ui.wrap

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
