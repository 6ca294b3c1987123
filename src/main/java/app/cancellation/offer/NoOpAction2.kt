/*
 * A () -> Unit whose invoke body is empty, so calling it does nothing.
 */
package app.cancellation.offer

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
