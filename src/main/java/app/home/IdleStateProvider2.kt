/*
 * Returns the single EmailVerificationEffect.IdleState object on every call, as a function value.
 */
package app.home

object IdleStateProvider2 : () -> EmailVerificationEffect.IdleState {
    override fun invoke(): EmailVerificationEffect.IdleState = EmailVerificationEffect.IdleState
}
