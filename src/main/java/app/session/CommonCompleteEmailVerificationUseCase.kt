/*
 * Routes email-code verification to the Auth0 or Cognito verifier by the CognitoAuth feature flag,
 * read fresh on each call. Also offers a helper that marks the cached backup-login status as
 * email-verified.
 */
package app.session

import apollo.fetchWithContext
import apollo.writeToCache
import app.auth2.AuthZeroCompleteEmailVerificationUseCase
import app.auth3.CognitoCompleteEmailVerificationUseCase
import app.auth5.AuthRepository
import app.flags2.FeatureFlag
import app.flags2.FeatureFlags
import app.graphql2.BackupLoginStatusQuery
import featureflags2.FlagRepository
import kotlinx.coroutines.flow.first
import com.apollographql.apollo3.ApolloClient

class CommonCompleteEmailVerificationUseCase(
    private val emailVerifier: AuthZeroCompleteEmailVerificationUseCase,
    private val verifiedEmailCompleter: CognitoCompleteEmailVerificationUseCase,
    flagRepository: FlagRepository,
): AuthRepository{
    /**
     * Assigned without conversion, so FlagRepository must be a FeatureFlags; only its flag lookup
     * is used here.
     */
    private val authConfigProvider: FeatureFlags = flagRepository

    override suspend fun verifyCode(email: String, code: String): AuthRepository.VerifyResult {
        // Takes only the flag's first emission. A flow that completes without emitting makes
        // first() throw NoSuchElementException, and no verifier is called.
        val useCognito = authConfigProvider.flowOf(FeatureFlag.CognitoAuth).first()

        return if (!useCognito) {
            emailVerifier.verifyCode(email, code)
        } else {
            verifiedEmailCompleter.verifyCode(email, code)
        }
    }
}

suspend fun setEmailAsVerifiedInCache(apolloClient: ApolloClient) {
    // Fetches the current status first because the write replaces the whole BackupLoginStatusData.
    // The copy keeps every other field as fetched and changes only emailVerified.
    val data = apolloClient.fetchWithContext(BackupLoginStatusQuery())

    // Write the cached status back with the email marked as verified.
    apolloClient.writeToCache(
        BackupLoginStatusQuery(),
        BackupLoginStatusQuery.BackupLoginStatusData(data.backupLoginStatus.copy(emailVerified = true))
    )
}
