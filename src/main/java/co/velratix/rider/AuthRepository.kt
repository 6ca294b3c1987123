/*
 * Declares the authentication contract the app codes against: password sign-in, a two-step phone
 * flow of requesting and then verifying a code, profile submission and session refresh each return
 * an AuthResult, while observeSession streams CustomerSession values. Sessions and results share
 * the CustomerExperience hierarchy, whose variant and ExperienceType decide the main screen tabs
 * when MainViewModelCollector maps a session into MainUiState.
 */
package co.velratix.rider

import app.auth5.OperationResult
import identity.SessionTrigger
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Interface for a repository that manages authentication.
 */
interface AuthRepository {
    suspend fun signIn(username: String, password: String): AuthResult

    suspend fun requestVerificationCode(phoneNumber: String, countryCode: String): AuthResult

    suspend fun verifyCode(phoneNumber: String, verificationCode: String): AuthResult

    suspend fun submitProfile(request: OperationResult): AuthResult

    fun observeSession(): Flow<CustomerSession>

    suspend fun refreshSession()

    /**
     * Unlike the overload above, this one takes a trigger and reports its outcome as an AuthResult
     * instead of returning Unit.
     */
    suspend fun refreshSession(trigger: SessionTrigger): AuthResult

    sealed class CustomerSession {
        enum class ExperienceType {
            EbikeV2,
            Emoped,
        }

        /**
         * Each subclass redeclares both base properties in its own primary constructor, so as data
         * classes they include them in equals, hashCode and copy.
         */
        sealed class CustomerExperience(open val experienceType: ExperienceType, open val customerId: String) {
            data class OnboardingExperience(
                override val experienceType: ExperienceType,
                override val customerId: String,
            ) : CustomerExperience(experienceType, customerId)

            data class VerifyIdentityExperience(
                override val experienceType: ExperienceType,
                override val customerId: String,
            ) : CustomerExperience(experienceType, customerId)

            data class ActiveExperience(
                override val experienceType: ExperienceType,
                override val customerId: String,
                val showFullscreenPairing: Boolean,
                val showContactLessDeliveryOnboarding: Boolean,
                val showVehicleOnboarding: Boolean,
                val lockInBottomBarSupported: Boolean,
            ) : CustomerExperience(experienceType, customerId)

            data class InactiveExperience(
                override val experienceType: ExperienceType,
                override val customerId: String,
                val pausedUntil: ZonedDateTime?,
            ) : CustomerExperience(experienceType, customerId)
        }

        data class AuthorizedSession(
            val userId: String,
            val hasInternalFeatureAccess: Boolean,
            val customerStage: CustomerExperience,
        ) : CustomerSession()

        /**
         * These objects carry no data and are matched directly in when branches, so loading and
         * signed-out need no customer details.
         */
        object SignedOutSession : CustomerSession()

        object SessionLoading : CustomerSession()
    }

    sealed class AuthResult {
        data class Success(val customerStage: CustomerSession.CustomerExperience) : AuthResult()

        data class Failure(val error: AuthError) : AuthResult()

        enum class AuthError {
            IncorrectCode,
            NetworkError,
            ServerError,
        }
    }
}
