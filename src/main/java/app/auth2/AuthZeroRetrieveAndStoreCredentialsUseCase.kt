package app.auth2

import app.auth5.RetrieveAndStoreCredentialsUseCase
import app.coroutines.AuthZeroAuthClient
import app.log.Logger
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the dependencies for the SMS login flow, which reads them through these internal
 * properties.
 */
class AuthZeroRetrieveAndStoreCredentialsUseCase(
    internal val authZeroFactory: AuthZeroFactory,
    internal val credentialsStore: CredentialsManagerWrapper,
    internal val loginClient: AuthZeroNetworkSource,
    internal val authClient: AuthZeroAuthClient,
    internal val logger: Logger,
    internal val context: CoroutineDispatcher
) : RetrieveAndStoreCredentialsUseCase
