/*
 * Stateless no-op callback: invoking it does nothing and simply returns Unit.
 */
package app.support.screens

internal object EmptyActionLambda : () -> Unit {
    override fun invoke() = Unit
}
