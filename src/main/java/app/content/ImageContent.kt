/*
 * Draws a picture loaded from a URL so that it fills the space it is given.
 */
package app.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.images.rememberUrlPainter

@Composable
fun showImage(
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    // Crop fills the whole area and cuts off overflow at the edges; the null description marks the
    // image as decorative.
    Image(
        painter = rememberUrlPainter(imageUrl),
        contentDescription = null,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
