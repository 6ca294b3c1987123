/*
 * Immutable auth screen state that also derives two values, the full phone number and the submit
 * button state. Reducer classes make new states through copy(), so each change yields a new value
 * and the fields never change in place.
 */
package co.velratix.rider.auth

import android.util.Patterns
import app.notifications.Environment2
import app.ui.ButtonState

data class AuthUiState(
    val stageAndStyle: StageAndStyle,
    val termsTicked: Boolean,
    val currentCountry: Country?,
    val phoneNumber: String,
    val countriesToChooseFrom: List<Country>?,
    val submissionState: SubmissionState,
    val email: String,
    val code: String,
    val error: AuthError?,
    val serverEnvironment: Environment2
) {
    // Dial code prefix of the current country, then the number without its leading zeros.
    fun getFullPhoneNumber(): String {
        // For example, code "44" and phoneNumber "00712" give "+44712"; every leading zero is
        // dropped, not just the first one.
        return buildString {
            append(currentCountry?.let { "+" + it.code })
            append(phoneNumber.trimStart('0'))
        }
    }

    // As in AuthContent: submitting wins, then a plausible number (or email) with ticked terms.
    val buttonState: ButtonState
        get() = when {
            // Submitting comes first, so the button shows progress even if the terms were unticked
            // in the meantime.
            submissionState == SubmissionState.SUBMITTING -> ButtonState.SUBMITTING
            termsTicked && when (stageAndStyle.stage) {
                // The email stages need a match of Android's email pattern. Every other stage only
                // needs more than five characters, so "123456" enables the button but "12345" does
                // not.
                AuthStage.ENTER_EMAIL, AuthStage.ENTER_EMAIL_CODE -> Patterns.EMAIL_ADDRESS.matcher(email).matches()
                else -> phoneNumber.length > 5
            } -> ButtonState.ENABLED
            else -> ButtonState.DISABLED
        }

    override fun toString(): String =
        "Ui(stageAndStyle=$stageAndStyle, termsTicked=$termsTicked, currentCountry=$currentCountry, " +
            "phoneNumber=$phoneNumber, countriesToChooseFrom=$countriesToChooseFrom, " +
            "submissionState=$submissionState, email=$email, code=$code, error=$error, " +
            "serverEnvironment=$serverEnvironment)"

    enum class AuthStage {
        LANDING,
        ENTER_PHONE_NUMBER,
        ENTER_PHONE_CODE,
        ENTER_EMAIL,
        ENTER_EMAIL_CODE
    }

    enum class SubmissionState {
        NONE,
        SUBMITTING
    }

    enum class AuthError {
        Network,
        Server,
        UnknownPhoneNumber,
        WrongCode,
        UnknownEmail,
    }

    data class StageAndStyle(
        val stage: AuthStage,
        val wasPop: Boolean,
    )
}
