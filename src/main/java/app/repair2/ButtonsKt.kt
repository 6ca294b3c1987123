/*
 * Turns card actions into full-width buttons. ActionRow stacks them in a column with a small
 * spacer after each one, and Button picks a look from each action's style. For an OpenUrl action,
 * the click hands its URL to the platform URI handler. Primary buttons use the shared
 * ButtonWithSubtitle, while secondary and tertiary buttons are round-ended Material buttons with
 * the same fixed padding.
 */
package app.repair2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.help.SpacingS
import app.help.riderColorsFromLocal
import app.theme.outlinedButtonBorder
import app.ui.ButtonState
import app.ui.ButtonWithSubtitle

@Composable
fun Button(action: CardAction, modifier: Modifier = Modifier) {
    when (action) {
        is CardAction.OpenUrl -> {
            // The URI handler is read here during composition, because a CompositionLocal cannot
            // be read from inside the onClick lambda.
            val uriHandler = LocalUriHandler.current
            val onClick = { uriHandler.openUri(action.url) }

            // A style other than the three listed goes to the else branch and draws nothing, so
            // that action takes no space in the row.
            when (action.style) {
                CardAction.ButtonStyle.PRIMARY -> PrimaryButton(action.label, onClick, modifier)
                CardAction.ButtonStyle.SECONDARY -> SecondaryButton(action.label, onClick, modifier)
                CardAction.ButtonStyle.TERTIARY -> TertiaryButton(action.label, onClick, modifier)
                else -> Unit
            }
        }
    }
}

@Composable
fun ActionRow(actions: List<CardAction>, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        // A spacer follows every button, including the last one, so the column ends with SpacingS
        // of extra space. An empty list gives an empty column.
        actions.forEach {
            Button(action = it)
            Spacer(modifier = Modifier.height(SpacingS))
        }
    }
}

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The state is always ENABLED, so callers of PrimaryButton cannot show it as disabled.
    ButtonWithSubtitle(
        modifier = modifier.fillMaxWidth(),
        text = text,
        onClick = onClick,
        state = ButtonState.ENABLED,
    )
}

@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The disabled colors only apply if the button is disabled. This call leaves Button at its
    // default enabled state.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = riderColorsFromLocal().primary,
            contentColor = riderColorsFromLocal().onPrimary,
            disabledContainerColor = riderColorsFromLocal().primary.copy(alpha = 0.25f),
            disabledContentColor = riderColorsFromLocal().onPrimary,
        ),
        contentPadding = PaddingValues(
            start = 40.dp,
            top = 16.dp,
            end = 40.dp,
            bottom = 16.dp,
        ),
    ) {
        Text(text = text, style = MaterialTheme.typography.labelLarge)
    }
}

@Composable
fun TertiaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The colors come from buttonColors rather than outline defaults, so the transparent container
    // is set here on purpose. The outline comes only from outlinedButtonBorder.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.primary,
            disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.25f),
            disabledContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
        border = outlinedButtonBorder(),
        contentPadding = PaddingValues(
            start = 40.dp,
            top = 16.dp,
            end = 40.dp,
            bottom = 16.dp,
        ),
    ) {
        Text(text = text, style = MaterialTheme.typography.labelLarge)
    }
}
