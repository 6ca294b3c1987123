/*
 * A shared, stateless callback that does nothing when invoked.
 */
package app.ui

object NoopAction : () -> Unit {
    override fun invoke() {}
}
