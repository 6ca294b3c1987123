/*
 * Singleton function object that does nothing when invoked; IdVerificationToggleLambda passes it
 * as a placeholder onPrimary.
 */
package app.idverification.ui

object IdVerificationNoOpLambda : () -> Unit {
    override fun invoke() = Unit
}
