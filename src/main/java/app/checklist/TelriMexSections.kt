/*
 * Shows a summary list. ItemList lays the items out in a lazy column on the surface color, and
 * MainSectionContent picks a row layout by item type. Primary items pair a themed drawable icon
 * with a large title. Secondary items pair an image loaded from a URL with a smaller message. Both
 * row layouts use a 26 dp gap and primary-colored text.
 */
package app.checklist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.claim.vehicle.TelriMexStep.MainSection.SummaryContent.SummaryItem
import app.domain.IconType
import app.help.SpacingM
import app.help.toIconRes
import coil.compose.rememberAsyncImagePainter as rememberUrlPainter
import app.theme.AppTheme
import kotlinx.collections.immutable.ImmutableList

@Composable
private fun IconTitle(icon: IconType, title: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The drawable comes from the IconType through toIconRes and is tinted with the primary
        // theme color. A null content description marks it as decorative for accessibility.
        Icon(
            painter = painterResource(icon.toIconRes()),
            contentDescription = null,
            tint = AppTheme.colors.primary
        )
        Spacer(modifier = Modifier.width(26.dp))
        Text(text = title, color = AppTheme.colors.primary, style = AppTheme.typography.bodyLarge)
    }
}

@Composable
private fun InfoMessage(imageUrl: String, message: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 35 dp size reserves the image slot while Coil loads it from the URL, so the
        // row keeps its size when the image arrives.
        Image(
            painter = rememberUrlPainter(imageUrl),
            contentDescription = null,
            modifier = Modifier.size(35.dp)
        )
        Spacer(modifier = Modifier.width(26.dp))
        Text(text = message, color = AppTheme.colors.primary, style = AppTheme.typography.bodyMedium)
    }
}

@Composable
fun ItemList(items: ImmutableList<SummaryItem>, modifier: Modifier = Modifier) {

    LazyColumn(modifier = modifier.background(AppTheme.colors.surface)) {

        // No key is given, so rows are identified by their position in the list.
        items(items) { item ->
            MainSectionContent(item)
        }
    }
}

@Composable
internal fun MainSectionContent(item: SummaryItem, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(horizontal = 28.dp, vertical = SpacingM)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Secondary items may carry a null image URL or message, and orEmpty turns these into
        // empty strings.
        when (item) {
            is SummaryItem.PrimarySummaryItem ->
                IconTitle(icon = item.feature, title = item.message)

            is SummaryItem.SecondarySummaryItem ->
                InfoMessage(imageUrl = item.imageUrl.orEmpty(), message = item.message.orEmpty())
        }
    }
}
