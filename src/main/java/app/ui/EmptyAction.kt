/*
 * A shared no-op callback for any parameter expecting () -> Unit.
 */
package app.ui

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
