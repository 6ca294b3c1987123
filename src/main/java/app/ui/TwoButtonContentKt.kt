/*
 * Stacks a full-width primary button above a full-width outlined secondary button, with a small
 * spacing gap between them. Each button gets its own text, state and click handler. The secondary
 * button draws its content in the theme's secondary color. Both states default to enabled, so
 * callers pass a state only to change it.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.SpacingS
import app.theme.themeColors

@Composable
fun TwoButtonContent(
    primaryButtonText: String,
    primaryButtonState: ButtonState = ButtonState.ENABLED,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    secondaryButtonState: SubmitButtonState = SubmitButtonState.ENABLED,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        val primaryButtonModifier = Modifier
            .fillMaxWidth()
        ButtonWithSubtitle(
            primaryButtonModifier,
            text = primaryButtonText,
            state = primaryButtonState,
            onClick = onPrimaryButtonClick
        )
        Spacer(modifier = Modifier.height(SpacingS))
        // This is read during composition, so the outlined button follows the current theme's
        // secondary color.
        val secondaryColors = themeColors().secondary
        OutlinedButton(
            text = secondaryButtonText,
            modifier = Modifier.fillMaxWidth(),
            contentColor = secondaryColors,
            state = secondaryButtonState,
            onClick = onSecondaryButtonClick
        )
    }
}
