/*
 * Binds one Country to a selection callback as a no-argument action that passes that country on.
 */
package app.auth

import co.velratix.rider.auth.Country

internal class CountryPickerAction(
    private val onCountrySelected: (Country) -> Unit,
    private val country: Country,
) : Function0<Unit> {

    override fun invoke() {
        onCountrySelected(country)
    }
}
