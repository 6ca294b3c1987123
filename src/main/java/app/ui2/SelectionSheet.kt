package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import addresslocator.state.FullScreenSheet
import app.help.SpacingMedium

/**
 * A full-screen sheet to pick one of several options: the title, a subtitle (string resource),
 * then the options' content. onClose closes it without a choice.
 */
@Composable
fun SelectionSheet(
    title: @Composable () -> Unit,
    subtitle: Int,
    onClose: () -> Unit,
    content: @Composable () -> Unit,
    scrollable: Boolean,
) {
    FullScreenSheet(
        title = "",
        onClose = onClose,
        icon = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
        scrollable = scrollable,
    ) {
        Column(modifier = Modifier.padding(horizontal = SpacingMedium)) {
            title()
            Text(text = stringResource(subtitle), style = MaterialTheme.typography.bodyMedium)
        }
        content()
    }
}
