/*
 * Draws a location header as two parts placed straight into the caller's layout, with a small
 * spacer between them. The first is a title row with an optional edit button. The second is an
 * outlined pill-shaped card that shows a small map and the location's address.
 */
package app.pages

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.help.PillShape
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingS
import app.help.riderColorsFromLocal
import app.repair.location.Location2
import app.resources2.StringResources
import app.ui.styledTextButton

/**
 * A null onEditClick hides the edit button. A null location leaves the card with no map and a
 * blank address.
 */
@Composable
fun showHeader(
    locationTitle: String,
    onEditClick: (() -> Unit)?,
    location: Location2?,
) {
    // Header row with Station / Edit
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = SpacingMedium, end = SpacingS),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take all width left by the spacer and button, which pushes the
        // button to the row's end.
        Text(
            text = locationTitle,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.width(SpacingS))
        // Edit link
        if (onEditClick != null) {
            // This is only emitted when onEditClick is non-null, so the lambda can call it without
            // a null check.
            styledTextButton(
                label = stringResource(StringResources.general_edit),
                style = MaterialTheme.typography.labelLarge,
                onClick = { onEditClick() }
            )
        }
    }

    Spacer(modifier = Modifier.height(SpacingS))

    // Station card with map
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .padding(horizontal = SpacingMedium),
        shape = PillShape,
        border = ButtonDefaults.outlinedButtonBorder,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The map is drawn only when both location and its latLon are non-null; otherwise the
            // card holds just the text.
            location?.latLon?.let { LocationComposables.LocationMap(latLng = it) }
            // Falls back to a single space when location is null.
            Text(
                text = location?.address ?: " ",
                color = riderColorsFromLocal().text,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(horizontal = SpacingM)
            )
        }
    }
}
