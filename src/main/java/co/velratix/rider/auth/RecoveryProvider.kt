/*
 * Builds a LaunchPhoneHint event from the view model's pendingIntent, read when invoked rather
 * than when constructed.
 */
package co.velratix.rider.auth

class RecoveryProvider(
    private val viewModel: AuthViewModel,
) : () -> AuthEvent {
    override fun invoke(): AuthEvent.LaunchPhoneHint =
        AuthEvent.LaunchPhoneHint(
            pendingIntent = viewModel.pendingIntent,
        )
}
