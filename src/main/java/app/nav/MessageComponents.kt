/*
 * Provides small stateless Compose pieces that show progress, failure and choice states, with
 * callbacks and selection owned by the caller. The two text rows share the withEnabled modifier,
 * which changes only accessibility semantics and not colors or click handling.
 * LoadingFailedMessage turns an ErrorKind into a string resource and passes it to ErrorMessage,
 * which renders the text and an optional retry button.
 */
package app.nav

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.help.SpacingL
import app.help.SpacingM
import app.resources2.StringResources
import app.ui.DanceLockSlider
import app.ui.OutlinedButton
import app.ui.section.TextSection

@Composable
fun ActionText(
    actionText: String,
    color: ComposeColor,
    isEnabled: Boolean,
) {
    // SpaceBetween on the full-width row puts the label at the start and the spinner at the end,
    // however short the label is.
    TextSection(Modifier.fillMaxWidth()) {
        Row(
            modifier =
                Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is drawn at 20% alpha of the given color, while the spinner below uses the
            // full color.
            Text(
                text = actionText,
                modifier = Modifier.withEnabled(isEnabled),
                color = color.copy(alpha = 0.2f),
                style = MaterialTheme.typography.labelLarge,
            )

            androidx.compose.material.CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = color,
                strokeWidth = 1.dp,
            )
        }
    }
}

@Composable
fun ClickableText(
    text: String,
    color: ComposeColor,
    isEnabled: Boolean,
    onAction: () -> Unit,
) {
    // The click handler covers the whole full-width section, so a tap anywhere in it calls
    // onAction. isEnabled reaches only the Text semantics through withEnabled.
    TextSection(
        Modifier.fillMaxWidth()
            .clickable(onClick = { onAction() }),
    ) {
        Text(
            modifier = Modifier.withEnabled(isEnabled),
            text = text,
            color = color,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

@Composable
fun ErrorMessage(
    error: String,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    onRetry: (() -> Unit)? = null,
) {
    Box(
        modifier = modifier.padding(SpacingL),
        contentAlignment = alignment,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = error,
                color = MaterialTheme.colorScheme.error,
            )
            // The spacer and retry button appear only when a callback is passed. With the default
            // null, the box shows just the error text.
            if (onRetry != null) {
                Spacer(modifier = Modifier.height(SpacingL))
                OutlinedButton(
                    text = stringResource(StringResources.general_retry),
                    onClick = { onRetry() },
                )
            }
        }
    }
}

@Composable
fun LoadingFailedMessage(
    loadingFailedReason: ErrorKind,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    onRetry: (() -> Unit)? = null,
) {
    // Only ErrorKind.NetworkError gets the short network message. Every other kind falls through
    // to the else branch and shows the server-error string.
    val text =
        when (loadingFailedReason) {
            ErrorKind.NetworkError -> stringResource(StringResources.general_network_error_short)
            else -> stringResource(StringResources.general_server_error)
        }
    // The modifier, alignment and retry callback pass through unchanged, so the result matches a
    // direct ErrorMessage call with the mapped text.
    return ErrorMessage(text, modifier, alignment, onRetry)
}

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.padding(SpacingL),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun SelectableItem(
    isSelected: Boolean,
    label: String,
    onClick: () -> Unit,
) {
    // selectable on the Row makes the whole 56dp row the click target and reports it to
    // accessibility services as a radio button with the given selected state.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(56.dp)
                .selectable(
                    selected = isSelected,
                    enabled = true,
                    role = Role.RadioButton,
                    onClick = onClick,
                )
                .padding(horizontal = SpacingM),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onClick keeps the radio button from adding its own click target. Taps are handled
        // once by the row's selectable.
        RadioButton(
            selected = isSelected,
            onClick = null,
        )
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.padding(start = SpacingM),
        )
    }
}

@Composable
fun ContentWrapper(content: @Composable () -> Unit) {
    // The content is emitted between two DanceLockSlider calls with no container of its own, so
    // the caller's layout decides how the three are arranged.
    DanceLockSlider()
    content()
    DanceLockSlider()
}

/** Marks the element disabled for accessibility services when [enabled] is false. */
internal fun Modifier.withEnabled(enabled: Boolean): Modifier = if (enabled) this else semantics { disabled() }
