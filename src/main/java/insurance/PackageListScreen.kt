/*
 * Shows the insurance packages in a LazyColumn and leaves item creation to PackageListContent;
 * modifier applies to the column only.
 */
package insurance

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import insurance.InsurancePackage
import insurance.PackageListContent

@Composable
internal fun PackageSelectButton(
    packages: List<InsurancePackage>,
    spacing: Dp,
    modifier: Modifier = Modifier,
    onSelect: (String) -> Unit,
    selected: Boolean,
) {
    LazyColumn(modifier = modifier) {
        // Built afresh each time the content lambda runs, then invoked at once with the column's
        // LazyListScope.
        PackageListContent(
            packages = packages,
            spacing = spacing,
            onSelect = onSelect,
            selected = selected,
        ).invoke(this)
    }
}
