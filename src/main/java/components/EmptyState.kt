/*
 * Draws the screen shown when there is nothing to list: a centred column holding an icon, a title
 * and a body. The string overload styles the two texts and places that column in a Box whose
 * modifier and contentAlignment the caller sets. The last overload only renames the rides list's
 * parameters onto it.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.help.SpacingM

/** An icon above a title and a body, for screens with nothing to show. */
@Composable
fun EmptyStateLayout(icon: Int, title: @Composable () -> Unit, body: @Composable () -> Unit) {
    Column(modifier = Modifier.padding(SpacingM), horizontalAlignment = Alignment.CenterHorizontally) {
        // A null description makes screen readers skip the image, so the title and body carry the
        // meaning.
        Image(painter = painterResource(icon), contentDescription = null)
        title()
        body()
    }
}

/**
 * Takes the caller's modifier on the Box, so the caller decides the area; the default Center
 * alignment puts the column in its middle.
 */
@Composable
fun EmptyState(
    icon: Int,
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
) {
    Box(modifier = modifier, contentAlignment = contentAlignment) {
        // The title uses titleMedium and the body bodyMedium, which sets the two apart.
        EmptyStateLayout(
            icon,
            { Text(text = title, style = MaterialTheme.typography.titleMedium) },
            { Text(text = body, style = MaterialTheme.typography.bodyMedium) },
        )
    }
}

/** The empty state under the parameter names the rides list uses. */
@Composable
fun EmptyState(imageVector: Int, title: String, subtitle: String, modifier: Modifier = Modifier) =
    EmptyState(icon = imageVector, title = title, body = subtitle, modifier = modifier)
