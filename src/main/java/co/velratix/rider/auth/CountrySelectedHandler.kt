/*
 * Handles a country pick by passing a SetCountryState reducer to launchSetState in the view
 * model's scope. It then closes the selection UI by setting its flag to false.
 */
package co.velratix.rider.auth

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

class CountrySelectedHandler(
    private val viewModel: AuthViewModel,
    private val showCountrySelection: MutableState<Boolean>,
) : (Country) -> Unit {
    override fun invoke(country: Country) {
        viewModel.launchSetState(
            viewModel.viewModelScope,
            reducer = SetCountryState(
                country = country,
            ),
        )
        showCountrySelection.value = false
    }
}
