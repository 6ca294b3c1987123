/*
 * Passes its arguments unchanged to CountryRow by name, so its own parameter order does not
 * matter; it adds no behaviour.
 */
package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.velratix.rider.auth.Country

@Composable
fun CountryRowWrapper(
    modifier: Modifier,
    country: Country,
    onCountrySelected: (Country) -> Unit
) {
    CountryRow(modifier = modifier, country = country, onCountrySelected = onCountrySelected)
}
