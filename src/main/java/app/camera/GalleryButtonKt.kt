/*
 * Round 48 dp button on a surface-coloured circle that shows the shared gallery icon and forwards
 * clicks to onClick.
 */
package app.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.help.AppColors2

@Composable
fun GalleryButton(modifier: Modifier = Modifier, onClick: () -> Unit)
{
    IconButton(
        onClick = onClick,
        modifier = modifier.size(48.dp).background(
            color = AppColors2.colorSurface,
            shape = CircleShape
        ),
        content = galleryIconLambda
    )
}
