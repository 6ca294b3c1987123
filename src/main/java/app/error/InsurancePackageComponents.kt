/*
 * Builds a selectable insurance package card. InsurancePackageCard chooses background and text
 * colors from the package's isSelected flag and reports the package key on tap. It passes its
 * expanded flag down as the selected argument of the private label composables. Each of those
 * labels runs its modifier through applyLock with locked set to that flag. PackageSubtitle instead
 * hides its text when that flag is true.
 */
package app.error

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.help.SpacingM
import app.help.SpacingS
import app.help.SpacingXS
import app.work.applyLock
import insurance.InsurancePackage

@Composable
private fun PackageDetails(
    title: String,
    subtitle: String?,
    description: String,
    color: Color,
    selected: Boolean,
    modifier: Modifier = Modifier
) {

    // SpaceBetween pushes DescriptionText to the far end, and the weighted inner row takes the
    // remaining width.
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween) {

        // With weight 1f, this row is sized after DescriptionText is measured, so long titles
        // shrink here instead of pushing the description off the card.
        Row(modifier = Modifier.weight(1f)) {
            TermsLabel(
                title, selected, modifier = Modifier.padding(end = SpacingXS)
            )
            PackageSubtitle(subtitle, selected)
        }
        DescriptionText(description, color, selected)
    }
}

@Composable
fun PackageSubtitle(text: String?, selected: Boolean, modifier: Modifier = Modifier) {
    // The subtitle appears only when it is non-null and the flag is false. For example, a package
    // with an indicator shows it while collapsed and drops it once expanded.
    if (text != null && !selected) {
        Row(modifier = modifier) {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
private fun DescriptionText(
    text: String,
    color: Color,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = applyLock(modifier, locked = selected),
        color = color,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
private fun PriceLabel(text: String, selected: Boolean, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = applyLock(modifier, locked = selected),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
private fun TermsLabel(text: String, selected: Boolean, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = applyLock(modifier, locked = selected),
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        style = MaterialTheme.typography.bodySmall
    )
}

@Composable
fun InsurancePackageCard(
    insurancePackage: InsurancePackage,
    modifier: Modifier = Modifier,
    onSelectInsurancePackage: (String) -> Unit,
    expanded: Boolean
) {

    // isSelected drives both colors and whether the card can be tapped, independent of the
    // expanded flag.
    val selected = insurancePackage.isSelected
    val backgroundColor = if (selected) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.surface
    }

    val detailsColor = if (selected) {
        MaterialTheme.colorScheme.onPrimaryContainer
    } else {
        MaterialTheme.colorScheme.onSurface
    }

    // The background comes before the caller's modifier, so caller padding stays inside the
    // colored area. The click region sits inside that padding.
    Column(
        modifier = Modifier
            .background(backgroundColor, shape = RectangleShape)
            .then(modifier)
            .clickable(enabled = !selected) {
                onSelectInsurancePackage(insurancePackage.key)
            }
    ) {

        Spacer(Modifier.height(SpacingM))

        // The indicator fills the subtitle slot and the price fills the description slot, with
        // expanded passed as the selected flag.
        PackageDetails(insurancePackage.title, insurancePackage.indicator, insurancePackage.price, detailsColor, expanded)

        Spacer(Modifier.height(SpacingS))

        PriceLabel(
            insurancePackage.subtitle,
            expanded

        )
        Spacer(Modifier.height(SpacingM))
    }

}
