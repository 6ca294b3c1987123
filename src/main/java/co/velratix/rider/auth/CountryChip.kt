package co.velratix.rider.auth

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.auth.CountryFlagButton

/** The selected country's flag and dialling code; a tap opens the country picker. */
@Composable
fun CountryChip(country: Country, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        with(CountryFlagButton(country)) { Content() }
    }
}
