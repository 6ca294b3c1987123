/*
 * Each query is stored as the current search text, then the country list is narrowed to names
 * containing it, ignoring case.
 */
package app.auth

import androidx.compose.runtime.MutableState
import co.velratix.rider.auth.Country
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class CountrySearchHandler(
    private val allCountries: ImmutableList<Country>,
    private val searchText: MutableState<String>,
    private val filteredCountries: MutableState<ImmutableList<Country>>
) : Function1<String, Unit> {
    public override fun invoke(query: String) {
      this.searchText.value = query
      // The filter always starts from allCountries, not from the previous result; an empty query
      // keeps every country, and "ger" keeps Germany.
      val filtered = allCountries.filter { country ->
        country.name.contains(query, ignoreCase = true)
      }
      filteredCountries.value = filtered.toImmutableList()
    }
}
