package app.ui.wrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.velratix.rider.repair.request.RepairBooking
import coil.compose.AsyncImage
import localization.R

/** A photo of the repair request as a small square; a click hands the photo to onClick. */
@Composable
internal fun PhotoThumbnail(onClick: (RepairBooking.RepairPhoto) -> Unit, item: RepairBooking.RepairPhoto) {
    AsyncImage(
        model = item.imageFile,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.size(72.dp).clip(RoundedCornerShape(8.dp)).clickable { onAction(onClick, item) },
    )
}

/** A photo of the repair request across the width; a click hands the photo to onAction. */
@Composable
internal fun ItemPreview(onAction: (RepairBooking.RepairPhoto) -> Unit, item: RepairBooking.RepairPhoto) {
    AsyncImage(
        model = item.imageFile,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(8.dp)).clickable { onAction(item) },
    )
}

private fun onAction(action: (RepairBooking.RepairPhoto) -> Unit, item: RepairBooking.RepairPhoto) = action(item)

/** The card that adds a photo to the symptom: the add icon on an outlined card. */
@Composable
internal fun ActionCard(onClick: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedCard(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Add, contentDescription = null, modifier = Modifier.size(40.dp))
        }
    }
}

/** An error text with a retry button below it; the button is shown enabled only when enabled is true. */
@Composable
internal fun TextAction(errorText: String, onReload: () -> Unit, enabled: Boolean) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(errorText)
        TextButton(onClick = onReload, enabled = enabled) { Text(stringResource(R.string.general_retry)) }
    }
}
