/*
 * Reducer that moves forward (wasPop false) to phone-number entry, leaving submission state, error
 * and entered values unchanged.
 */
package co.velratix.rider.auth

internal object ResetPhoneNumberState : (AuthUiState) -> AuthUiState {
    override fun invoke(currentState: AuthUiState) =
        currentState.copy(
            stageAndStyle = AuthUiState.StageAndStyle(
                stage = AuthUiState.AuthStage.ENTER_PHONE_NUMBER,
                wasPop = false,
            ),
        )
}
