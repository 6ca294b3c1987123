/*
 * Shows a help-centre article image loaded from its URL, padded, at full width, in a box sized
 * from the dimensions the server reports for it.
 */
package app.support.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.help.SpacingMedium
import app.help.SpacingS
import co.velratix.rider.fragment.CoreKnowledgeCenterArticleFields
import coil.compose.rememberAsyncImagePainter

/** An image of a help-centre article, full width at the image's own aspect ratio. */
@Composable
fun imageItem(content: CoreKnowledgeCenterArticleFields.KnowledgeCenterImageItemContent) {
    // The ratio is width over height: 800 by 400 gives 2.0, so the box is half as tall as it is
    // wide, and Fit keeps the loaded picture inside that box.
    Image(
        painter = rememberAsyncImagePainter(content.imageUrl),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = SpacingMedium, vertical = SpacingS)
            .fillMaxWidth()
            .aspectRatio(content.size.width / content.size.height.toFloat()),
        contentScale = ContentScale.Fit,
    )
}
