/*
 * Reducer that sets the country and the phone number together and clears any error. All other
 * fields are kept.
 */
package co.velratix.rider.auth

private class SetCountryAndPhoneNumber(
    private val country: Country,
    private val phoneNumber: String
) : (AuthUiState) -> AuthUiState {
    override fun invoke(currentState: AuthUiState): AuthUiState {
        return currentState.copy(currentCountry = country, phoneNumber = phoneNumber, error = null)
    }
}
