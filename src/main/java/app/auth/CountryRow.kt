/*
 * Draws one tappable country line showing the flag, the dialling code and the name side by side,
 * and calls back with that country when the row is tapped.
 */
package app.auth

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.velratix.rider.auth.Country

@Composable
fun CountryRow(
    modifier: Modifier,
    onCountrySelected: (Country) -> Unit,
    country: Country
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.clickable(
            onClick = remember(onCountrySelected, country) { CountryPickerAction(onCountrySelected, country) }
        ).padding(12.dp)
    ) {
        Text(
            text = country.flag,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The code gets a plus prefix, so code 44 shows as "+44". It sits in a fixed 60dp slot, so
        // the name's start does not shift with the code's length.
        Text(
            text = "+" + country.code,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.width(60.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = country.name,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
