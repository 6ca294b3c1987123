/*
 * Entry point for email-and-code login: it switches to the injected dispatcher and runs a fresh
 * AuthZeroRetrieveAndStoreEmailCredentials, which reads this object's internal properties.
 */
package app.auth2

import app.auth5.RetrieveAndStoreCredentialsViaEmailUseCase
import app.environment.EnvironmentProvider
import app.log.Logger
import app.auth5.OperationResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AuthZeroRetrieveAndStoreCredentialsViaEmailUseCase(
    internal val authZeroFactory: AuthZeroFactory,
    internal val credentialsStore: CredentialsManagerWrapper,
    internal val loginClient: AuthZeroNetworkSource,
    internal val authClient: EnvironmentProvider,
    internal val logger: Logger,
    internal val context: CoroutineDispatcher
) : RetrieveAndStoreCredentialsViaEmailUseCase {

    /**
     * A new helper per call holds that call's email and code; its result or exception passes
     * straight back.
     */
    override suspend fun invoke(email: String, verificationCode: String): OperationResult =
        withContext(context) { AuthZeroRetrieveAndStoreEmailCredentials(this@AuthZeroRetrieveAndStoreCredentialsViaEmailUseCase, email, verificationCode)() }
}
