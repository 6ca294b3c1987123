/*
 * Supplies the content of an animated-visibility block: a 40 dp floating action button whose click
 * runs the given callback and whose content is the shared map-location icon from HomeComposables.
 */
package app.ui.theme

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedContentLambda(
    private val changed: Int,
    private val composableRef: () -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        // The background colour is read from the current Material theme's color scheme, so it
        // follows theme changes.
        FloatingActionButton(
            onClick = composableRef,
            modifier = Modifier.size(40.dp),
            backgroundColor = MaterialTheme.colorScheme.v(),
            content = HomeComposables.mapLocationIcon,
        )
    }
}
