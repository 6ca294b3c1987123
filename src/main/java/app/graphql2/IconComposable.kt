/*
 * Draws a navigation tab's icon from its drawable resource at a fixed 24 dp size.
 */
package app.graphql2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
internal fun IconComposable(
        owner: NavigationTab
) {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(painter = painterResource(id = owner.icon), contentDescription = null, modifier = Modifier.size(24.dp))
}
