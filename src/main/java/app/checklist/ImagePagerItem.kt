/*
 * Renders one carousel page by loading the image at the given index from its URL asynchronously,
 * then cropping it to fill and clipping it to rounded corners.
 */
package app.checklist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ImagePagerItem(imageUrls: ImmutableList<String>, modifier: Modifier, page: Int) {
    // page must be a valid index into imageUrls. The pager only asks for indices below the list
    // size.
    Image(
        painter = rememberAsyncImagePainter(imageUrls[page]),
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp)),
        contentScale = ContentScale.Crop
    )
}
