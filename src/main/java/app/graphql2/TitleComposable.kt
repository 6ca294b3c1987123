/*
 * Shows a navigation tab's title from its string resource on a single line, in the bodySmall style
 * with only the font size changed to 12 sp.
 */
package app.graphql2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

@Composable
internal fun TitleComposable(
        owner: NavigationTab
) {
    Text(text = stringResource(id = owner.title), maxLines = 1, style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp))
}
