package app.session

import app.auth2.CredentialsManagerWrapper
import app.auth3.CognitoSignOutUseCase
import app.auth5.Refresher

class CommonClearCredentialsUseCase(
    private val credentialsRepository: CredentialsManagerWrapper,
    private val credentialsCleaner: CognitoSignOutUseCase,
): Refresher {
    /**
     * Stored credentials are cleared before Cognito sign-out, so if clearCredentials() throws, signOut()
     * never runs.
     */
    override suspend fun refresh() {
        credentialsRepository.clearCredentials()
        credentialsCleaner.signOut()
    }
}
