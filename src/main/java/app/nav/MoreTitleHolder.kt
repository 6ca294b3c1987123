/*
 * Holds one shared composable that shows the more-screen title, with the text looked up from
 * string resources on each composition.
 */
package app.nav

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource

internal object MoreTitleHolder {
    val moreTitleContent: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.more_title))
    }
}
