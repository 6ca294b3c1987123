/*
 * Wraps a Success result's customerStage in an AuthFinished event. A non-Success result makes the
 * cast throw.
 */
package co.velratix.rider.auth

import co.velratix.rider.AuthRepository

private class CustomerStageFinishedFactoryAlt(
    private val result: AuthRepository.AuthResult
) : () -> AuthEvent {
    override fun invoke(): AuthEvent {
        return (result as AuthRepository.AuthResult.Success).customerStage.let(AuthEvent::AuthFinished)
    }
}
