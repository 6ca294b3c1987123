/*
 * Drives the rider sign-in screen. It holds an AuthUiState, changes it through setState and the
 * package's state updaters, and sends finished sign-ins out as AuthFinished effects. The phone and
 * email flows first ask the login service for a code. A LoginCancelled answer means sign-in ended
 * without a code, so the profile is submitted to the session manager directly. Codes, password
 * sign-in and magic links go to the session manager, and mapError turns its failures into screen
 * errors. Phone numbers from the hint picker or a link are split into country and national number
 * before use.
 */
package co.velratix.rider.auth

import android.app.Application
import android.app.PendingIntent
import android.telephony.TelephonyManager
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.lifecycle.viewModelScope
import co.velratix.rider.AuthRepository
import co.velratix.rider.AuthRepository.AuthResult
import app.auth.CountryTable
import app.notifications.Environment2
import app.auth3.CognitoLoginUseCase
import app.auth5.LoginModels.LoginResult.LoginCancelled
import app.auth5.LoginModels.LoginResult.LoginFailure
import app.auth5.LoginModels.LoginResult.LoginSuccess
import app.auth5.LoginModels.UserIdentifier
import app.auth5.OperationResult
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import androidx.activity.result.ActivityResult
import app.auth.AuthDeeplinkParams
import app.auth.CredentialResultHandler
import app.auth.OtpLengthListener
import app.auth.SmsCodeResultHandler
import app.ui.ButtonState
import app.log.Logger2
import navigation.Auth3ActivityNavigator
import app.flow.ReduxViewModel

class AuthViewModel(
    application: Application,
    telephonyManager: TelephonyManager,
    val logger: Logger2,
    val authService: CognitoLoginUseCase,
    val sessionManager: AuthRepository,
    val navigator: Auth3ActivityNavigator,
    val pendingIntent: PendingIntent,
    mainDispatcher: CoroutineDispatcher
) : ReduxViewModel<AuthUiState, AuthEvent>(
    AuthUiState(
        AuthUiState.StageAndStyle(AuthUiState.AuthStage.LANDING, false),
        false,
        // Preselect the country of the mobile network, falling back to the default one
        CountryTable.countries.firstOrNull {
            /**
             * The network country code is upper-cased to match the table's iso values, so "de"
             * becomes "DE". When no entry matches, for example with an empty code, defaultCountry
             * is used.
             */
            it.iso.contentEquals(telephonyManager.networkCountryIso.toUpperCase(Locale.current))
        } ?: defaultCountry,
        "",
        CountryTable.countries,
        AuthUiState.SubmissionState.NONE,
        "",
        "",
        null,
        Environment2.Production
    )
) {
    // Declared without a value and assigned once in init, because the parser needs the application
    // passed to the constructor.
    private val phoneNumberParser: PhoneNumberUtil

    companion object {
        val defaultCountry = Country("DE", "Germany", "49", "🇩🇪")
    }

    init {
        viewModelScope.launch(mainDispatcher) {
        }

        this@AuthViewModel.phoneNumberParser = PhoneNumberUtil.createInstance(application)
    }

    // Parses a number, stores its country and national part in state, then hands the national part
    // to block. On a parse or country lookup failure it returns without changing state or calling
    // block.
    internal suspend fun resolvePhoneNumber(
        number: String?,
        block: suspend (String) -> Unit
    ) {
        val phoneNumber: Phonenumber.PhoneNumber? =
            try {
                // A leading '+' is added when missing, because parsing with no default region
                // needs international form. For example, "4915123456789" is parsed as
                // "+4915123456789".
                phoneNumberParser.parse(if (number?.startsWith('+') == true) number else "+$number", null)
            } catch (e: NumberParseException) {
                null
            }

        if (phoneNumber == null) {
            return
        }

        // The dialing code is matched as text. find takes the first entry, so when several
        // countries share a code, the table's order decides.
        val countryName =
            CountryTable.countries.find { it.code == phoneNumber.countryCode.toString() }
                ?: run {
                    logger.warn(null, "Could not find country ${phoneNumber.countryCode}")
                    return
                }

        // For +49 15123456789 this gives "15123456789"; the country code is kept only in
        // currentCountry.
        val phoneNumberString = phoneNumber.nationalNumber.toString()
        setState {
            it.copy(
                currentCountry = countryName,
                phoneNumber = phoneNumberString,
            )
        }

        // Called after setState so that block runs with the resolved country and number already in
        // state. submitVerificationCode relies on this, because it reads the full number from
        // state.
        block(phoneNumberString)
    }

    internal suspend fun checkPhoneNumber() {
        val phoneNumber = state.getFullPhoneNumber()
        val loginResult = authService.login(UserIdentifier.PhoneIdentifier(phoneNumber))
        when (loginResult) {
            // The code is on its way: the rider enters it next.
            is LoginSuccess -> setState(ShowPhoneCodeState)

            is LoginFailure -> setState(ErrorStateUpdater(loginResult))

            // The sign-in completed without a code. The session must still load.
            LoginCancelled -> {
                // On success, sign-in ends with the customer stage in AuthFinished. On failure,
                // the error is shown on the current stage.
                when (val result = sessionManager.submitProfile(OperationResult.Success)) {
                    is AuthResult.Success -> postEffect {
                        AuthEvent.AuthFinished(result.customerStage)
                    }

                    is AuthResult.Failure -> setState {
                        it.copy(error = result.mapError())
                    }
                }
            }
        }
    }

    // Mirrors checkPhoneNumber, using the email in state together with the email stage and error
    // updaters.
    internal suspend fun checkEmail() {
        val email = state.email
        val loginResult = authService.login(UserIdentifier.EmailIdentifier(email))
        when (loginResult) {
            is LoginSuccess -> setState(SetEnterEmailCodeStage)

            is LoginFailure -> setState(SetEmailErrorState(loginResult))

            LoginCancelled -> {
                when (val result = sessionManager.submitProfile(OperationResult.Success)) {
                    is AuthResult.Failure -> setState {
                        it.copy(error = result.mapError())
                    }

                    is AuthResult.Success -> postEffect {
                        AuthEvent.AuthFinished(result.customerStage)
                    }
                }
            }
        }
    }

    internal suspend fun submitVerificationCode(
        currentPhone: String,
        verificationCode: String?
    ) {
        logger.info("Submit Current Phone $currentPhone")
        // Throws when the code is null. The magic-link path checks the code with isPresent before
        // calling.
        val code = verificationCode!!
        // The old error is cleared first, so any error shown afterwards belongs to this attempt.
        setState {
            it.copy(error = null)
        }
        // The code is verified against the full number in state; currentPhone is only logged.
        when (val result = sessionManager.verifyCode(
            state.getFullPhoneNumber(),
            code
        )) {
            is AuthResult.Success -> postEffect {
                AuthEvent.AuthFinished(result.customerStage)
            }

            is AuthResult.Failure -> setState { it.copy(error = result.mapError()) }
        }
    }


    // Used by magic links that carry a username and password.
    internal suspend fun login(email: String, password: String) {
        when (val result = sessionManager.signIn(email, password)) {
            is AuthResult.Success -> {
                postEffect {
                    AuthEvent.AuthFinished(result.customerStage)
                }
            }

            is AuthResult.Failure -> setState { it.copy(error = result.mapError()) }
        }
    }

    // The screen's actions, each through the state updates of this package.
    fun goToPhone() = PhoneSubmitAction(this)()

    fun goToEmail() = ResetToLandingState(this)()

    // Returns to the landing stage with its style flag set to true and clears any error.
    fun backToLanding() = launchSetState(viewModelScope) {
        it.copy(stageAndStyle = AuthUiState.StageAndStyle(AuthUiState.AuthStage.LANDING, true), error = null)
    }

    fun backFromCode() = ResetToLandingStage(this)()

    fun backFromEmail() = backToLanding()

    fun backFromEmailCode() = ResetToLandingState(this)()

    fun setPhoneNumber(phoneNumber: String) = ContinueWithPhoneNumber(this)(phoneNumber)

    fun setEmailAddress(email: String) = PhoneNumberSubmitter(this)(email)

    fun setTermsAccepted(ticked: Boolean) = SetTermsTicked(this)(ticked)

    fun setCountry(country: Country) = launchSetState(viewModelScope, SetCountryState(country))

    // Taps while the button is not enabled (terms not ticked, number too short) do nothing.
    fun submitPhoneNumber() {
        if (state.buttonState == ButtonState.ENABLED) submitPhoneNumberAgain()
    }

    fun submitPhoneNumberAgain() {
        // No button check happens here, so callMe and retries resend even when the button is not
        // enabled.
        viewModelScope.launch { SubmitPhoneNumberCoroutine(this@AuthViewModel).run() }
    }

    // No voice channel is offered by the sign-in service: the code is sent again.
    fun callMe() = submitPhoneNumberAgain()

    fun submitEmailAddress() {
        if (state.buttonState == ButtonState.ENABLED) viewModelScope.launch { SubmitEmailCoroutine(this@AuthViewModel)(this) }
    }

    // The code is kept as typed and submitted once it has six digits.
    fun submitCode(code: String) {
        // The typed code is stored on every call, so state holds partial input as well.
        updateVerificationCode(code)
        OtpLengthListener {
            viewModelScope.launch {
                // On the email code stage the code is verified against the email in state; every
                // other stage sends it as a phone code.
                if (state.stageAndStyle.stage == AuthUiState.AuthStage.ENTER_EMAIL_CODE) {
                    submitLoginViaEmailVerification(this@AuthViewModel, state.email, code)
                } else {
                    SubmitCodeCoroutine(this@AuthViewModel, code)(this)
                }
            }
        }(code)
    }

    fun onSmsConsentResult(result: ActivityResult) = SmsCodeResultHandler(::submitCode)(result)

    // A picked number only fills the country and number fields, because the empty block submits
    // nothing.
    fun onPhoneHintResult(result: ActivityResult) = CredentialResultHandler { number ->
        viewModelScope.launch { resolvePhoneNumber(number) {} }
    }(result)

    // A magic link carries the phone number and code, or a username and password.
    fun submitViaDeeplink(params: AuthDeeplinkParams) {
        viewModelScope.launch {
            // The phone pair is tried first. If neither pair is complete, the link does nothing.
            if (isPresent(params.phoneNumber) && isPresent(params.code)) {
                resolvePhoneNumber(params.phoneNumber) { submitVerificationCode(it, params.code) }
            } else if (isPresent(params.username) && isPresent(params.password)) {
                login(params.username!!, params.password!!)
            }
        }
    }

    // A parameter holding the text "null" counts as absent, just like a real null.
    private fun isPresent(s: String?): Boolean {
        return s != null && s != "null"
    }

    internal fun mapError(failure: AuthResult.Failure): AuthUiState.AuthError = failure.mapError()

    // Each session error maps to one screen error. The when has no else branch, so a new AuthError
    // kind will not compile until it is mapped here.
    private fun AuthResult.Failure.mapError(): AuthUiState.AuthError {
        return when (error) {
            AuthResult.AuthError.NetworkError -> AuthUiState.AuthError.Network
            AuthResult.AuthError.ServerError -> AuthUiState.AuthError.Server
            AuthResult.AuthError.IncorrectCode -> AuthUiState.AuthError.WrongCode
        }
    }
}
