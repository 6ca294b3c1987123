/*
 * Renders the picker's search input from the shared query state. Edits go to a SearchQueryChanged
 * handler built over the picker's countries argument and the query and countries states. The
 * search label text is looked up from string resources during composition.
 */
package app.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.resources2.StringResources
import app.runtime.CompositionHelpers
import app.ui.InputField
import co.velratix.rider.auth.Country

class CountrySearchField(
    private val query: MutableState<String>,
    private val countriesState: MutableState<ps.b_2<Country>>,
    private val countries: ps.b_2<Country>,
    changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skipped when the flags under mask 0xb equal 2 and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier: Modifier = com.google.firebase.perf.util.l_2.T(
                com.google.firebase.perf.util.l_2.Z(
                    androidx.compose.foundation.layout.h_2.f(
                        androidx.compose.foundation.layout.f_2.f(Modifier, 12f)
                    )
                )
            )
            // The query is read during composition, so the field shows whatever the state
            // currently holds.
            val value: String = query.value
            val stringResource: String =
                CompositionHelpers.stringResource(StringResources.general_search, composer)

            // The change handler is remembered and recreated when any captured state changes.
            composer.startReplaceableGroup(1618982084)
            // Plain or, not ||, so every changed call runs on each pass even when an earlier one
            // is already true.
            val invalid: Boolean = composer.changed(query) or composer.changed(countriesState) or
                    composer.changed(countries)
            var onValueChange: Any? = composer.rememberedValue()
            // A fresh handler captures the current countries argument and both states; until it is
            // replaced, the old one keeps the values it captured.
            if (invalid || onValueChange === Composer.Empty) {
                onValueChange = SearchQueryChanged(countries, query, countriesState)
                composer.updateRememberedValue(onValueChange)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            InputField(
                value,
                onValueChange as (String) -> Unit,
                modifier,
                false,
                false,
                stringResource,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                true,
                0,
                null,
                composer,
                0,
                3072,
                57304,
            )
        }
    }
}
