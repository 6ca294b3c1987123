/*
 * Renders a country as one centred line of body text, its flag followed by a plus sign and its
 * code.
 */
package app.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.velratix.rider.auth.Country

class CountryFlagButton(private val country: Country) {
    /**
     * Content extends RowScope, so it can only be called inside a Row; for a code of 44 the text
     * is the flag then "+44", and widthIn keeps even short labels at least 40dp wide.
     */
    @Composable
    fun RowScope.Content() = Text(
        text = "${country.flag} +${country.code}",
        modifier = Modifier.wrapContentWidth().widthIn(min = 40.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )
}
