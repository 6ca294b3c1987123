package app.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The kit's pieces under the argument names the address locator (addresslocator.state) uses.

/** [InfoBox] from string resources. */
@Composable
fun InfoBox(@StringRes titleText: Int, @StringRes descriptionText: Int, modifier: Modifier = Modifier) =
    InfoBoxRes(infoBoxTitle = titleText, infoBoxMessage = descriptionText, modifier = modifier)

/** A top bar with an optional [title] and a close button that calls [onClose]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollapsingLargeTopBar(title: String?, onClose: () -> Unit) =
    TopAppBar(
        title = { title?.let { Text(it) } },
        navigationIcon = { IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) } },
    )

/** [InputField] with an [error] text shown under it when not null. */
@Composable
fun InputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    isError: Boolean = false,
    error: String?,
    maxLines: Int = Int.MAX_VALUE,
) = Column(modifier) {
    InputField(value = value, onValueChange = onValueChange, enabled = enabled, readOnly = readOnly, isError = isError, maxLines = maxLines)
    if (error != null) Text(error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
}

/** [ButtonWithSubtitle] where the caller names the text [title]. */
@Composable
fun ButtonWithSubtitle(state: ButtonState, title: String, onClick: () -> Unit) =
    ButtonWithSubtitle(text = title, state = state, onClick = onClick)
