/*
 * Turns a package list into lazy-list content by acting as a function of LazyListScope, so
 * PackageSelectButton can build it from plain values and call invoke inside its LazyColumn.
 */
package insurance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.error.InsurancePackageCard
import app.ui.ListDivider
import co.velratix.rider.concierge.insurance.InsuranceScreens

// Fills the lazy list: a leading divider item, then one card per package followed by a divider.
internal class PackageListContent(
    private val packages: List<InsurancePackage>,
    private val spacing: Dp,
    private val onSelect: (String) -> Unit,
    private val selected: Boolean,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The fixed key "divider" shares the key space with package keys, so no package key may
        // equal it.
        scope.item(key = "divider", content = InsuranceScreens.listLambda)
        // Keyed by package key, so keys must be unique; duplicates make Compose throw.
        scope.items(
            count = packages.size,
            key = { packages[it].key },
        ) { index ->
            val pkg = packages[index]
            Column {
                // Every card gets the same expanded flag, taken from selected.
                InsurancePackageCard(
                    insurancePackage = pkg,
                    onSelectInsurancePackage = onSelect,
                    expanded = selected,
                    modifier = Modifier.padding(horizontal = spacing),
                )
                ListDivider()
            }
        }
    }
}
