/*
 * Reducer that selects a country and clears the error, leaving the phone number unchanged.
 */
package co.velratix.rider.auth

internal class SetCountryState(
    private val country: Country
) : (AuthUiState) -> AuthUiState {
    override fun invoke(currentState: AuthUiState): AuthUiState =
        currentState.copy(currentCountry = country, error = null)
}
