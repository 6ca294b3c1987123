/*
 * Composable content lambda that draws the gallery drawable in black, filling its parent inset by
 * 11 dp on each side; in GalleryButton's 48 dp box that leaves a 26 dp icon.
 */
package app.camera

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.help.AppColors2

val galleryIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_gallery),
        contentDescription = "Gallery",
        modifier = Modifier.fillMaxSize().padding(11.dp),
        tint = AppColors2.colorBlack
    )
}
