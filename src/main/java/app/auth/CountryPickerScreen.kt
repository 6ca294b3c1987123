/*
 * Shows a searchable list of countries and passes the tapped one to onItemClicked. The full list
 * is kept as an immutable copy, and query and shown are handed to CountrySearchHandler, the only
 * code here that receives them. A new countries list rebuilds the copy and resets shown to the
 * whole list.
 */
package app.auth

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResources
import app.ui.InputField
import co.velratix.rider.auth.Country
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The country picker: a search field over the list of countries; a tap reports the country.
 * (Readable form of the compiled showCountryPicker in CountryPicker.kt.)
 */
@Composable
fun CountryPicker(countries: List<Country>, onItemClicked: (Country) -> Unit) {
    val all = remember(countries) { countries.toImmutableList() }
    // This is not keyed, so the typed text outlives a new countries list even though shown goes
    // back to the full list.
    val query = remember { mutableStateOf("") }
    val shown = remember(all) { mutableStateOf<ImmutableList<Country>>(all) }
    Scaffold(
        topBar = {
            Surface {
                // The field only displays query.value, so typing appears only once the handler
                // writes the new text into query.
                InputField(
                    value = query.value,
                    onValueChange = remember(all) { CountrySearchHandler(all, query, shown) },
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    label = stringResource(StringResources.general_search),
                    singleLine = true,
                )
            }
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = padding) {
            // Reading shown.value here recomposes the column whenever shown is replaced, and each
            // row gets a divider under it, the last row included.
            items(shown.value) { country ->
                CountryRowWrapper(Modifier.fillMaxWidth(), country, onItemClicked)
                HorizontalDivider()
            }
        }
    }
}
