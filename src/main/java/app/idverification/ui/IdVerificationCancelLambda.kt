/*
 * Wraps a callback as a function object whose invoke calls it once.
 */
package app.idverification.ui

internal class IdVerificationCancelLambda(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
