/*
 * Provides a full-size container that pads its content and centers it. textActionButton places
 * ButtonWithSubtitle inside that container, and the caller's modifier goes to the button rather
 * than the container.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingMedium

@Composable
fun contentColumn(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The caller's modifier comes first and the three paddings are applied before fillMaxSize. The
    // box therefore fills whatever space the parent leaves, and the content is centered within the
    // inset area.
    Box(
        modifier = modifier
            .padding(horizontal = SpacingMedium)
            .padding(bottom = SpacingL)
            .padding(top = SpacingM)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
fun textActionButton(
    text: String,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.ENABLED,
    onClick: () -> Unit
) {
    contentColumn {
        ButtonWithSubtitle(modifier, text, state = state, onClick = onClick)
    }
}
