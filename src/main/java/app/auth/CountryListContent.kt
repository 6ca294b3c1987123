/*
 * Builds the country list body. It reads the current countries from the shared state once, then
 * hands the receiver their size, a per-index lookup and the row content.
 */
package app.auth

import androidx.compose.runtime.MutableState
import co.velratix.rider.auth.Country

class CountryListContent(
    private val flags: Int,
    private val countriesState: MutableState<ps.b_2<Country>>,
    private val onCountryClick: (Country) -> Unit,
) : (g1.i0_2) -> Unit {
    override fun invoke(it: g1.i0_2) {
        val countries: ps.b_2<Country> = countriesState.value
        // The count, the lookup and the rows all come from that one read, so they agree on size;
        // with NullCountryKey the lookup always yields null.
        it.b(
            countries.size,
            null,
            CountryItemLookup(countries, NullCountryKey),
            b2.b_2.c(
                true,
                -632812321,
                CountryListItems(countries, onCountryClick, flags)
            )
        )
    }
}
