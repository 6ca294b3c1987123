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
import app.auth3.CognitoLoginUseCase.LoginResult.LoginCancelled
import app.auth3.CognitoLoginUseCase.LoginResult.LoginFailure
import app.auth3.CognitoLoginUseCase.LoginResult.LoginSuccess
import app.auth3.CognitoLoginUseCase.UserIdentifier
import identity.SessionTrigger
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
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
) : ReduxViewModel<AuthUiState, AuthEffect>(
    AuthUiState(
        AuthUiState.StageAndStyle(AuthUiState.AuthStage.LANDING, false),
        false,
        // Preselect the country of the mobile network, falling back to the default one
        CountryTable.countries.firstOrNull {
            it.iso.contentEquals(telephonyManager.networkCountryIso.toUpperCase(Locale.current))
        } ?: defaultCountry,
        "",
        CountryTable.countries,
        AuthUiState.Mode.NONE,
        "",
        "",
        null,
        Environment2.Production
    )
) {
    private val phoneNumberParser: PhoneNumberUtil

    companion object {
        /**
         * Used when the network country matches no table entry.
         */
        val defaultCountry = Country("DE", "Germany", "49", "🇩🇪")
    }

    init {
        viewModelScope.launch(mainDispatcher) {
        }

        this@AuthViewModel.phoneNumberParser = PhoneNumberUtil.createInstance(application)
    }

    // Parses the number as international, adding a leading '+' if absent, so it must begin with
    // the country code. If parsing fails or the code is not in the table, state is left unchanged
    // and block is not called.
    private suspend fun resolvePhoneNumber(
        number: String?,
        block: suspend (String) -> Unit
    ) {
        val phoneNumber: Phonenumber.PhoneNumber? =
            try {
                // A null region means the country code has to come from the number itself.
                phoneNumberParser.parse(if (number?.startsWith('+') == true) number else "+$number", null)
            } catch (e: NumberParseException) {
                null
            }

        if (phoneNumber == null) {
            return
        }

        // Matched by dialling code. When several countries share one, the first in table order
        // wins.
        val countryName =
            CountryTable.countries.find { it.code == phoneNumber.countryCode.toString() }
                ?: run {
                    logger.warn("Could not find country ${phoneNumber.countryCode}")
                    return
                }

        // nationalNumber is numeric, so a leading zero never appears in this string.
        val phoneNumberString = phoneNumber.nationalNumber.toString()
        setState {
            copy(
                country = countryName,
                phoneNumber = phoneNumberString,
            )
        }

        // Runs only after state holds the parsed country and number.
        block(phoneNumberString)
    }

    private suspend fun checkPhoneNumber() {
        val phoneNumber = currentState.fullPhoneNumber
        val loginResult = authService.login(UserIdentifier.PhoneIdentifier(phoneNumber))
        when (loginResult) {
            is LoginSuccess -> {
                // A successful login alone does not advance the stage. The session refresh must
                // also succeed.
                when (val result = sessionManager.refreshSession(SessionTrigger.Login)) {
                    is AuthResult.Success -> updateState {
                        copy(stage = result.customerStage)
                    }

                    is AuthResult.Failure -> setState {
                        copy(error = result.mapError())
                    }
                }
            }

            is LoginFailure -> setState {
                copy(error = loginResult.error)
            }

            // Cancelling clears any earlier error instead of reporting one.
            LoginCancelled -> setState {
                copy(error = null)
            }
        }
    }

    private suspend fun checkEmail() {
        val email = currentState.email
        val loginResult = authService.login(UserIdentifier.EmailIdentifier(email))
        when (loginResult) {
            is LoginSuccess -> {
                when (val result = sessionManager.refreshSession(SessionTrigger.Login)) {
                    is AuthResult.Failure -> setState {
                        copy(error = result.mapError())
                    }

                    is AuthResult.Success -> updateState {
                        copy(stage = result.customerStage)
                    }
                }
            }

            is LoginFailure -> setState {
                copy(error = loginResult.error)
            }

            LoginCancelled -> setState {
                copy(error = null)
            }
        }
    }

    private suspend fun submitVerificationCode(
        currentPhone: String,
        verificationCode: String?
    ) {
        logger.info("Submit Current Phone $currentPhone")
        // Throws if no code was given, so callers must pass one.
        val code = verificationCode!!
        // Clears the previous error before the request so it isn't shown while verifying.
        setState {
            copy(error = null)
        }
        // Uses the state's full number. currentPhone is only logged.
        when (val result = sessionManager.verifyCode(
            phoneNumber = currentState.fullPhoneNumber,
            verificationCode = code
        )) {
            is AuthResult.Success -> updateState {
                copy(stage = result.customerStage)
            }

            is AuthResult.Failure -> setState { copy(error = result.mapError()) }
        }
    }


    private suspend fun login(email: String, password: String) {
        when (val result = sessionManager.signIn(email, password)) {
            is AuthResult.Success -> {
                updateState {
                    copy(stage = result.customerStage)
                }
            }

            is AuthResult.Failure -> setState { copy(error = result.mapError()) }
        }
    }

    private fun isPresent(s: String?): Boolean {
        // The literal string "null" is treated as absent too.
        return s != null && s != "null"
    }

    private fun AuthResult.Failure.mapError(): AuthUiState.AuthError {
        // Written as an expression without else, so a new AuthResult.AuthError case must be mapped
        // here to compile.
        return when (error) {
            AuthResult.AuthError.NetworkError -> AuthUiState.AuthError.Network
            AuthResult.AuthError.ServerError -> AuthUiState.AuthError.Server
            AuthResult.AuthError.IncorrectCode -> AuthUiState.AuthError.WrongCode
        }
    }
}
