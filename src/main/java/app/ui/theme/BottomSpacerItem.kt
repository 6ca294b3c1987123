/*
 * Reserves blank space at the end of a list, as tall as the larger of the theme height (in dp) and
 * the bottom content padding, plus SpacingL.
 */
package app.ui.theme

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import app.help.LocalAppTheme
import app.help.SpacingL

@Composable
internal fun BottomSpacerItem(contentPadding: PaddingValues) {
    Spacer(modifier = Modifier.height(max(LocalAppTheme.current.height.dp, contentPadding.calculateBottomPadding()) + SpacingL))
}
