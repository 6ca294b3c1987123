/*
 * Turns sign-in credentials into a resolved customer session. Phone code, email code, Cognito
 * code, username and password, and the trigger-based refresh all reduce to an OperationResult
 * handed to submitProfile. submitProfile maps failures to AuthResult errors. On success it fetches
 * core state from the network, retrying once on a server error, then sends the push token and
 * locale and builds the customer experience with toCustomerStage. observeSession reuses that
 * mapping for a stream of auth states through SessionFlatMapper and SegmentSessionHandler, both of
 * which receive this manager.
 */
package app.auth

import app.analytics3.CoreStateRepository
import app.analytics3.SendLocaleApi
import app.analytics3.ErrorListener
import app.analytics3.SuspendingBooleanSource
import app.api.CustomerState
import app.api.DeliveryStatus
import app.api.ExperienceType
import app.apollo.usecase.SendPushTokenUseCase
import app.auth3.CognitoConfirmCodeUseCase
import app.auth3.CognitoUsernameAndPasswordUseCase
import app.auth5.AuthStateSource
import app.auth5.OperationResult
import app.auth5.RetrieveAndStoreCredentialsUseCase
import app.auth5.RetrieveAndStoreCredentialsViaEmailUseCase
import app.flags2.FeatureFlag
import app.flags2.FeatureFlags
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.CoreStateQuery
import app.log.Logger
import app.permissions.CompanionScanApi
import app.permissions.LockConnectionConfig
import app.settings.SettingsProvider
import co.velratix.rider.AuthRepository
import identity.SessionTrigger
import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * Holds no mutable state of its own, only injected dependencies, so calls on one instance do not
 * affect each other through this class.
 */
class SessionManager(
    internal val logger: Logger,
    private val cognitoAuth: CognitoConfirmCodeUseCase,
    private val phoneAuth: RetrieveAndStoreCredentialsUseCase,
    private val emailAuth: RetrieveAndStoreCredentialsViaEmailUseCase,
    private val passwordAuth: CognitoUsernameAndPasswordUseCase,
    internal val coreStateSource: CoreStateRepository,
    private val sendPushTokenUseCase: SendPushTokenUseCase,
    private val sendLocaleApi: SendLocaleApi,
    private val authCoroutineLauncher: AuthCoroutineLauncher,
    internal val authStateSource: AuthStateSource,
    internal val segmentAnalytics: com.segment.analytics.Analytics,
    internal val analyticsTracker: ErrorListener,
    internal val firebaseAnalytics: FirebaseAnalytics,
    internal val internalFeatureAccess: SuspendingBooleanSource,
    internal val cleanUpAccountUseCase: CleanUpAccountUseCase,
    internal val lockConnectionConfig: LockConnectionConfig,
    private val settingsProvider: SettingsProvider,
    internal val braze: Braze,
    private val featureFlags: FeatureFlags,
) : AuthRepository {

    override suspend fun verifyCode(
        phoneNumber: String,
        verificationCode: String,
    ): AuthRepository.AuthResult {
        // Reads only the flag's current value with first(), so a flag change takes effect on the
        // next call. When it is on, the phone number is not used and only the code reaches
        // Cognito.
        return if (featureFlags.flowOf(FeatureFlag.CognitoAuth).first()) {
            authoriseWithCognito(verificationCode)
        } else {
            // phoneAuth is invoked as a function and its OperationResult goes through the same
            // failure mapping and core state lookup as every other route.
            submitProfile(phoneAuth(phoneNumber, verificationCode))
        }

    }

    override suspend fun requestVerificationCode(
        email: String,
        verificationCode: String,
    ): AuthRepository.AuthResult {
        // As in verifyCode, the email is ignored when the Cognito flag is on.
        return if (featureFlags.flowOf(FeatureFlag.CognitoAuth).first()) {
            authoriseWithCognito(verificationCode)
        } else {
            // The email route differs from the phone route only in which credential use case
            // produces the OperationResult.
            submitProfile(emailAuth(email, verificationCode))
        }
    }

    /**
     * Any failure returns here without touching core state. Only Success falls through to the
     * account lookup below.
     */
    override suspend fun submitProfile(result: OperationResult): AuthRepository.AuthResult {
        when (result) {
            OperationResult.Success -> Unit
            is OperationResult.Failure -> {
                // Each ErrorKind maps one-to-one to the AuthError of the same name, and nothing is
                // relaunched for these failures.
                return when (result.error) {
                    OperationResult.ErrorKind.IncorrectCode -> {
                        logger.info("Unable to fetch credentials due to incorrect verification code")
                        AuthRepository.AuthResult.Failure(AuthRepository.AuthResult.AuthError.IncorrectCode)
                    }
                    OperationResult.ErrorKind.NetworkError -> {
                        logger.info("Unable to fetch credentials due to network error")
                        AuthRepository.AuthResult.Failure(AuthRepository.AuthResult.AuthError.NetworkError)
                    }
                    OperationResult.ErrorKind.ServerError -> {
                        logger.info("Unable to fetch credentials due to server error")
                        AuthRepository.AuthResult.Failure(AuthRepository.AuthResult.AuthError.ServerError)
                    }
                }
            }

        }

        // After successfully retrieving credentials, make sure an account exists. If none is
        // available yet, retry once after a short delay.
        var response = coreStateSource
            .observeVehicleState(
                reason = "Login",
                fetchPolicy = FetchPolicy.NetworkOnly
            ).first()

        // Only ServerErrorResponse is retried, once, after 500 ms; other errors go straight to the
        // mapping below. For example, a server error followed by data succeeds, while two server
        // errors end in the ServerError branch.
        if (response is ApiResponse.ErrorResponse.ServerErrorResponse) {
            logger.verbose("No account available for core state retrieval, retrying")
            delay(500)
            response = coreStateSource
                .observeVehicleState(
                    reason = "Login",
                    fetchPolicy = FetchPolicy.NetworkOnly
                ).first()
        }

        // Each error branch calls launchAuthFlow before returning a failure, so the caller gets a
        // Failure while the auth flow is started again. UnknownErrorResponse is reported as
        // ServerError, not as a separate error.
        val data = when (response) {
            is ApiResponse.ApiResponseWithData -> {
                logger.verbose("Successfully backfilled core state : $response")
                response
            }

            ApiResponse.ErrorResponse.NetworkErrorResponse -> {
                logger.info("Unable to backfill core state due to network error")
                authCoroutineLauncher.launchAuthFlow()
                return AuthRepository.AuthResult.Failure(AuthRepository.AuthResult.AuthError.NetworkError)
            }

            ApiResponse.ErrorResponse.UnknownErrorResponse -> {
                logger.info("Unable to backfill core state due to server error")
                authCoroutineLauncher.launchAuthFlow()
                return AuthRepository.AuthResult.Failure(AuthRepository.AuthResult.AuthError.ServerError)
            }

            is ApiResponse.ErrorResponse.ApplicationErrorResponse -> {
                // The error list is joined into the exception message. A null list yields the text
                // "null" through the safe call inside the string template.
                logger.error(
                    IllegalStateException(
                        "Could not backfill account during signin: ${
                            response.errors?.joinToString()
                        }"
                    )
                )
                authCoroutineLauncher.launchAuthFlow()
                return AuthRepository.AuthResult.Failure(AuthRepository.AuthResult.AuthError.ServerError)
            }

            ApiResponse.ErrorResponse.ServerErrorResponse -> {
                // This is only reached when both attempts returned a server error.
                logger.info("No account available to complete sign in")
                authCoroutineLauncher.launchAuthFlow()
                return AuthRepository.AuthResult.Failure(AuthRepository.AuthResult.AuthError.ServerError)
            }
        }

        // Successfully backfilled, so send the push token and the locale.
        sendPushTokenUseCase.sendPushToken()
        // The push token and locale are sent only once core state data is in hand, and before the
        // experience is built.
        sendLocaleApi.sendLocale()
        // The lock connection config is read once, at this moment, and decides pairing, bottom bar
        // support and the e-bike override.
        return AuthRepository.AuthResult.Success(toCustomerStage(data, lockConnectionConfig.observeConnectionConfig().first()))
    }

    /**
     * Branches are checked in order, so identity verification wins over every member state.
     */
    internal suspend fun toCustomerStage(
        response: ApiResponse.ApiResponseWithData<CoreStateQuery.Data>,
        connectionConfig: LockConnectionConfig.ConnectionConfig,
    ): AuthRepository.CustomerSession.CustomerExperience {
        val data = response.data

        // A verification request alone is not enough: the matching flag must also be on. The flag
        // is read only when a request exists.
        val hasVerifyIdentity = data.idVerificationRequest != null
        val verifyIdentityFlag = featureFlags.flowOf(
            when (data.vehicleDelivery.pickupWindow) {
                null -> FeatureFlag.IdVerification
                else -> FeatureFlag.IdVerificationStations
            }
        )
        val verifyIdentity = if (hasVerifyIdentity) verifyIdentityFlag.first() else false

        return when {
            verifyIdentity -> {
                AuthRepository.CustomerSession.CustomerExperience.VerifyIdentityExperience(
                    experienceType = mapExperienceType(response),
                    customerId = data.account.id,
                )
            }
            // HANDOVER and WARMUP members both get the onboarding experience.
            data.memberStatus.state == CustomerState.HANDOVER
                    || data.memberStatus.state == CustomerState.WARMUP -> {
                AuthRepository.CustomerSession.CustomerExperience.OnboardingExperience(
                    experienceType = mapExperienceType(response),
                    customerId = data.account.id,
                )
            }

            data.memberStatus.state == CustomerState.SUBSCRIPTION
                    || data.memberStatus.state == CustomerState.CANCELLATION -> {
                // An HmiConfig connection always yields EbikeV2 and skips mapExperienceType, so an
                // UNKNOWN__ experience type does not throw in that case.
                val experienceType = when (connectionConfig) {
                    is LockConnectionConfig.ConnectionConfig.PeripheralConfig.HmiConfig -> AuthRepository.CustomerSession.ExperienceType.EbikeV2
                    else -> mapExperienceType(response)
                }
                // If user is awaiting delivery, we show the full screen pairing flow, depending on
                // how the lock is discovered
                val delivery = data.vehicleDelivery
                // True only when the delivery awaits customer confirmation and the lock is
                // discovered through either CompanionDeviceManager mode. LegacyScan or no
                // peripheral gives false.
                val showFullScreenPairing =
                    delivery.status == DeliveryStatus.AWAITING_CUSTOMER_CONFIRMATION &&
                            when (connectionConfig) {
                                LockConnectionConfig.ConnectionConfig.NoneConfig -> false
                                is LockConnectionConfig.ConnectionConfig.PeripheralConfig -> {
                                    when (connectionConfig.peripheralDiscoveryMode) {
                                        CompanionScanApi.ScanMode.LegacyScan -> false
                                        CompanionScanApi.ScanMode.CompanionDeviceManager -> true
                                        CompanionScanApi.ScanMode.CompanionDeviceManagerWithScan -> true
                                    }
                                }
                            }
                // Show contactless onboarding for pending deliveries with a station
                val showContactlessOnboarding =
                    delivery.status in listOf(
                        DeliveryStatus.FAILED,
                        DeliveryStatus.UPCOMING,
                        DeliveryStatus.IN_DELIVERY,
                        DeliveryStatus.AWAITING_CUSTOMER_CONFIRMATION,
                    ) && delivery.station != null

                // Stored settings are consulted, keyed by the delivery id, only for finished
                // deliveries that had a pickup window. Every other case skips the read and yields
                // false.
                val pendingOnboarding = if (
                    delivery.status == DeliveryStatus.FINISHED &&
                    delivery.pickupWindow != null
                ) {
                    settingsProvider
                        .hasPendingOnboardingFlow(delivery.id)
                        .first()
                } else false

                AuthRepository.CustomerSession.CustomerExperience.ActiveExperience(
                    experienceType = experienceType,
                    showFullscreenPairing = showFullScreenPairing,
                    customerId = data.account.id,
                    showContactLessDeliveryOnboarding = showContactlessOnboarding,
                    showVehicleOnboarding = pendingOnboarding,
                    lockInBottomBarSupported = connectionConfig is LockConnectionConfig.ConnectionConfig.PeripheralConfig.ILockItConfig,
                )
            }

            // INACTIVE and UNKNOWN__ both map to the inactive experience and carry pausedUntil
            // unchanged.
            data.memberStatus.state == CustomerState.INACTIVE
                    || data.memberStatus.state == CustomerState.UNKNOWN__ -> {
                AuthRepository.CustomerSession.CustomerExperience.InactiveExperience(
                    experienceType = mapExperienceType(response),
                    customerId = data.account.id,
                    pausedUntil = data.memberStatus.pausedUntil,
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }


    /**
     * transformLatest cancels the session mapping for the previous auth state as soon as a new one
     * arrives. distinctUntilChanged drops repeated sessions, and each new session is handed to
     * Segment and Braze.
     */
    override fun observeSession(): Flow<AuthRepository.CustomerSession> {
        // One mapper is created per observeSession call and shared by every collector of the
        // returned flow.
        val mapper = SessionFlatMapper(this)
        return authStateSource
            .getState()
            .transformLatest { with(mapper) { invoke(it) } }
            .distinctUntilChanged()
            .onEach(SegmentSessionHandler(this)::handle)
    }

    // Clears the stored credentials and returns to the welcome screen.
    internal fun signOut() {
        authCoroutineLauncher.launchAuthFlow()
    }

    override suspend fun signIn(
        username: String,
        password: String,
    ): AuthRepository.AuthResult {
        // The password result enters the same submitProfile path, so its failures and core state
        // retry behave exactly as for code sign-in.
        return submitProfile(passwordAuth(username, password))
    }

    /**
     * This overload only relaunches the auth flow and returns no result, unlike the trigger
     * overload below.
     */
    override suspend fun refreshSession() {
        authCoroutineLauncher.launchAuthFlow()
    }

    // After a login the credentials are stored, so the session is resolved like any other route.
    override suspend fun refreshSession(trigger: SessionTrigger): AuthRepository.AuthResult {
        // The trigger is not read. Passing Success skips the failure mapping and goes straight to
        // the core state fetch with its single retry.
        return submitProfile(OperationResult.Success)
    }

    private suspend fun authoriseWithCognito(code: String): AuthRepository.AuthResult {
        // The Cognito confirmation result is handled like any other OperationResult.
        return submitProfile(cognitoAuth.confirmCode(code))
    }

    companion object {

        /**
         * EBIKE maps to EbikeV2 and EMOPED to Emoped. UNKNOWN__ throws IllegalStateException
         * through error(), which propagates out of toCustomerStage and submitProfile to the
         * caller.
         */
        private fun mapExperienceType(
            data: ApiResponse.ApiResponseWithData<CoreStateQuery.Data>,
        ): AuthRepository.CustomerSession.ExperienceType {
            val experienceType = data.data.memberStatus.experienceType

            return when (experienceType) {
                ExperienceType.EBIKE -> AuthRepository.CustomerSession.ExperienceType.EbikeV2
                ExperienceType.EMOPED -> AuthRepository.CustomerSession.ExperienceType.Emoped
                ExperienceType.UNKNOWN__ -> error("Unrecognized experience type $experienceType")
            }
        }
    }
}

/**
 * The alias names the same class, so both names share one implementation and cannot diverge.
 */
typealias DanceSessionManager = SessionManager
