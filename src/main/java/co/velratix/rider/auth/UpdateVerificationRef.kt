/*
 * Callback that forwards each entered code to the view model's updateVerificationCode.
 */
package co.velratix.rider.auth

private class UpdateVerificationRef(
    private val viewModel: AuthViewModel
) : (String) -> Unit {
    override fun invoke(code: String) {
        viewModel.updateVerificationCode(code)
    }
}
