package app.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/** A painter that loads the image at [url] through Coil and keeps it across recompositions. */
@Composable
fun rememberUrlPainter(url: String?): Painter = rememberAsyncImagePainter(url)
