/*
 * Renders a centered lock-code prompt with a title, a description, a code input field and a submit
 * button. The typed text lives in local remembered state. A four-character code reaches
 * onEnteredCodeChanged in one of two ways: as soon as CodeInputField reports it through
 * onCodeChange, or when the submit button is pressed. In both cases the soft keyboard is hidden
 * first.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.help.SpacingL
import app.help.SpacingMedium
import app.help.SpacingTop
import app.resources2.StringResources
import app.runtime.stringResource

@Composable
fun CombinationLockContent(
    title: String,
    description: String,
    onEnteredCodeChanged: (String) -> Unit,
) {
    // The controller may be null when none is provided, so every hide() call uses a safe call and
    // simply does nothing then.
    val keyboard = LocalSoftwareKeyboardController.current
    // The lock code always has a length of four
    val codeLength = 4

    // The navigation bar and IME insets are added as padding, so the content is pushed up while
    // the on-screen keyboard is open.
    Column(
        Modifier.fillMaxWidth().navigationBarsPadding().imePadding().padding(horizontal = SpacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(SpacingTop))
        Text(text = title, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)

        Spacer(Modifier.height(SpacingL))
        Text(text = description, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)

        Spacer(Modifier.height(SpacingL))

        // Held with remember, so the text survives recomposition but starts empty again once this
        // content leaves the composition.
        var entered by remember { mutableStateOf("") }

        CodeInputField(
            value = entered,
            codeLength = codeLength,
            onValueChange = { entered = it },
            onCodeChange = { code ->
                if (code.length == codeLength) {
                    // Only a code of exactly four characters is forwarded here. For example, "123"
                    // leaves the callback silent, while "1234" hides the keyboard and reports the
                    // code.
                    keyboard?.hide()
                    onEnteredCodeChanged(code)
                }
            }
        )

        Spacer(Modifier.height(SpacingL))
        val submitText = stringResource(StringResources.repair_combinationLockPrompt_CTA)

        // The button is enabled only at length four, so "123" gives DISABLED and "1234" gives
        // ENABLED.
        val submitEnabled = if (entered.length == codeLength) ButtonState.ENABLED else ButtonState.DISABLED
        ButtonWithSubtitle(
            text = submitText,
            state = submitEnabled,
            onClick = {
                keyboard?.hide()
                onEnteredCodeChanged(entered)
            }
        )
        Spacer(Modifier.height(SpacingL))
    }
}
