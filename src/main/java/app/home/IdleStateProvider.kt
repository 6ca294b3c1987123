/*
 * A no-argument function object that always returns the ShortNetworkError email-verification
 * effect.
 */
package app.home

internal object IdleStateProvider : () -> Any {
    override fun invoke(): Any = FeedbackEffect.EmailVerificationEffect.ShortNetworkError
}
