/*
 * Adapts a callback into a function object; each invoke calls it once and returns Unit, and
 * IdVerificationButtonLambda uses it as the retry click handler.
 */
package app.idverification.ui

internal class IdVerificationDismissLambda(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() { onClick() }
}
