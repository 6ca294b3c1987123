/*
 * Function object whose invoke calls the stored callback once per call.
 */
package app.idverification.ui

internal class IdVerificationCloseLambda(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
