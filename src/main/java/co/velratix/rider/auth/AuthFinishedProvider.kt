/*
 * Builds an AuthFinished event from a Success result's customerStage; any other result makes the
 * cast throw.
 */
package co.velratix.rider.auth

import co.velratix.rider.AuthRepository

class AuthFinishedProvider(
    private val result: AuthRepository.AuthResult
) : Function0<AuthEvent.AuthFinished> {
    override fun invoke(): AuthEvent.AuthFinished = AuthEvent.AuthFinished(
        (result as AuthRepository.AuthResult.Success).customerStage
    )
}
