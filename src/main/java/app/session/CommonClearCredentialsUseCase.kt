package app.session

import app.auth2.CredentialsRepository
import app.auth3.CognitoSignOutUseCase
import app.auth5.Refresher

class CommonClearCredentialsUseCase(
    private val credentialsRepository: CredentialsRepository,
    private val credentialsCleaner: CognitoSignOutUseCase,
): Refresher {
    /**
     * Stored credentials are cleared before Cognito sign-out, so if clear() throws, signOut()
     * never runs.
     */
    override suspend fun invoke() {
        credentialsRepository.clear()
        credentialsCleaner.signOut()
    }
}
