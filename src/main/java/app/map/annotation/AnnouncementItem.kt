/*
 * Renders one announcement as a clickable banner, 80 dp tall, with rounded corners. The image is
 * loaded from the announcement's image URL through Coil's painter and cropped to fill the banner.
 * A tap hands the announcement's tracking key and deeplink to the caller.
 */
package app.map.annotation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.analytics3.Announcement
import coil.compose.rememberImagePainter

@Composable
fun Announcement(
    announcement: Announcement,
    onClick: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Order matters here: clip only shapes what is drawn after it, so the image gets rounded
    // corners while the click handler covers the box's full bounds.
    Box(
        modifier = modifier
            .clickable { onClick(announcement.trackingKey, announcement.deeplink) }
            .height(80.dp)
            .clip(RoundedCornerShape(16.dp))
    ) {
        // A null content description leaves the image out of accessibility services.
        Image(
            painter = rememberImagePainter(announcement.imageUrl),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
