/*
 * Entry point for phone-and-code login: it switches to the injected dispatcher and runs a fresh
 * AuthZeroRetrieveAndStoreSmsCredentials, which reads this object's internal properties.
 */
package app.auth2

import app.auth5.RetrieveAndStoreCredentialsUseCase
import app.environment.EnvironmentProvider
import app.log.Logger
import app.auth5.OperationResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AuthZeroRetrieveAndStoreCredentialsUseCase(
    internal val authZeroFactory: AuthZeroFactory,
    internal val credentialsStore: CredentialsManagerWrapper,
    internal val loginClient: AuthZeroNetworkSource,
    internal val authClient: EnvironmentProvider,
    internal val logger: Logger,
    internal val context: CoroutineDispatcher
) : RetrieveAndStoreCredentialsUseCase {

    /**
     * A new helper per call holds that call's phone number and code; its result or exception
     * passes straight back.
     */
    override suspend fun invoke(phoneNumber: String, verificationCode: String): OperationResult =
        withContext(context) { AuthZeroRetrieveAndStoreSmsCredentials(this@AuthZeroRetrieveAndStoreCredentialsUseCase, phoneNumber, verificationCode)() }
}
