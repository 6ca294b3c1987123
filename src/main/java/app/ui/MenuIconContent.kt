/*
 * Draws the filled Material menu icon with a localized settings content description. Its tint is
 * read from the given color state on each composition.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource

@Composable
fun MenuIconContent(contentColor: State<Color>) {
    Icon(
        imageVector = Icons.Filled.Menu,
        contentDescription = stringResource(StringResources.home_settings_content_description),
        tint = contentColor.value
    )
}
