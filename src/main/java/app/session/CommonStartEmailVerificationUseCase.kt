/*
 * Starts email verification through the Auth0 or Cognito starter, picked on each call by the
 * CognitoAuth feature flag's current value.
 */
package app.session

import app.auth2.AuthZeroStartEmailVerificationUseCase
import app.auth3.CognitoStartEmailVerificationUseCase
import app.auth5.EmailSubmitter
import app.flags2.FeatureFlag
import app.flags2.FeatureFlags
import featureflags2.FlagRepository
import kotlinx.coroutines.flow.first

class CommonStartEmailVerificationUseCase(
    private val emailVerificationStarter  : AuthZeroStartEmailVerificationUseCase,
    private val  verifiedStarter  : CognitoStartEmailVerificationUseCase,
    flagRepository: FlagRepository,
): EmailSubmitter {
    private val authConfigProvider: FeatureFlags = flagRepository

    override suspend fun submitEmail(): EmailSubmitter.EmailSubmitResult {
        // Only the first flag emission counts. If the flag flow ends without emitting, first()
        // throws and no starter is called.
        val useCognito = authConfigProvider.flowOf(FeatureFlag.CognitoAuth).first()
        return if (!useCognito) {
            emailVerificationStarter.submitEmail()
        } else {
            verifiedStarter.submitEmail()
        }

    }
}
