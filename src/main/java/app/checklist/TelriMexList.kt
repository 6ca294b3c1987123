/*
 * Lists information steps as rows, each with a 32dp icon and bold text, inside a padded column on
 * the surface colour. Null entries are dropped first. Each remaining item becomes one row followed
 * by a medium spacer. The private row composable takes only the icon resource and the message from
 * each item.
 */
package app.checklist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import co.velratix.rider.handover.telrimex.TelriMexState
import kotlinx.collections.immutable.ImmutableList
import app.help.RiderTheme
import app.help.SpacingL
import app.help.SpacingM

@Composable
fun TelriMexList(items: ImmutableList<TelriMexState.MainSection.InfoSteps.Item?>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(RiderTheme.SpacingL)
    ) {
        // filterNotNull lets the caller pass a list with gaps. A list holding only nulls renders
        // an empty padded column.
        items.filterNotNull().forEach {
            // Keying on the item itself ties each row's composition to that item, by the item's
            // equality, when the list changes order.
            key(it) {
                TelriMexInfoRow(iconRes = it.iconDrawable, text = it.message)
                // A spacer follows every row, including the last, so the bottom gap equals the
                // column padding plus one medium spacing.
                Spacer(modifier = Modifier.height(RiderTheme.SpacingM))
            }
        }
    }
}
@Composable
private fun TelriMexInfoRow(iconRes: Int, text: String) {
    Row {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.size(32.dp)
        )
        Spacer(modifier = Modifier.width(RiderTheme.SpacingM))
        // minLines = 3 reserves three lines of height even for short messages, so the rows stay
        // evenly sized.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.W700,
            minLines = 3,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
