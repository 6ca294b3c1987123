package app.auth2

import app.auth5.RetrieveAndStoreCredentialsViaEmailUseCase
import app.coroutines.AuthZeroAuthClient
import app.log.Logger
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the same dependencies as the SMS use case, read by the email login flow through these
 * internal properties.
 */
class AuthZeroRetrieveAndStoreCredentialsViaEmailUseCase(
    internal val authZeroFactory: AuthZeroFactory,
    internal val credentialsStore: CredentialsManagerWrapper,
    internal val loginClient: AuthZeroNetworkSource,
    internal val authClient: AuthZeroAuthClient,
    internal val logger: Logger,
    internal val context: CoroutineDispatcher
) : RetrieveAndStoreCredentialsViaEmailUseCase
