package designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResources
import app.ui.ButtonState

// The design-system components the combination-code entry (app.zenrivia.ZenriViaScreen) imports
// from designsystem, over the app's own.

/** A screen with a top bar (up calls [onNavigateUp]), [content] in a column and [bottomContent] below. */
@Composable
fun ScaffoldWithTopBarAndColumn(
    title: @Composable () -> Unit,
    onNavigateUp: () -> Unit,
    horizontalAlignment: Alignment.Horizontal,
    bottomContent: @Composable () -> Unit,
    contentModifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) = app.ui.ScaffoldWithTopBarAndColumn(
    title = title,
    onNavigateUp = onNavigateUp,
    horizontalAlignment = horizontalAlignment,
    bottomBar = bottomContent,
) { padding ->
    Column(contentModifier.padding(padding), horizontalAlignment = horizontalAlignment) { content() }
}

/** The screen's main button, enabled by [state]. */
@Composable
fun ActionButton(text: String, modifier: Modifier = Modifier, state: ButtonState, onClick: () -> Unit) =
    app.ui.textActionButton(text = text, modifier = modifier, state = state, onClick = onClick)

/** The code field of [length] digits: [onValueChange] gets each change, [onComplete] the code on the done key. */
@Composable
fun CodeInput(value: String, length: Int, onValueChange: (String) -> Unit, onComplete: (String) -> Unit) =
    app.ui.CodeInputField(currentCode = value, length = length, onCodeChanged = onValueChange, onDonePressed = onComplete)

/**
 * The sheet shown when the entered code differs from the one known before ([expectedCode]):
 * try again, or keep [enteredCode] ([onConfirm] gets it).
 */
@Composable
fun CodeMismatchSheetContent(
    expectedCode: String,
    enteredCode: String,
    onTryAgain: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(StringResources.repair_combinationLockPrompt_confirmation_title, enteredCode), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(StringResources.repair_combinationLockPrompt_confirmation_message))
        Text("$expectedCode → $enteredCode", style = MaterialTheme.typography.bodyLarge)
        app.ui.textActionButton(
            text = stringResource(StringResources.repair_combinationLockPrompt_confirmation_cta),
            state = ButtonState.ENABLED,
            onClick = { onConfirm(enteredCode) },
        )
        app.ui.styledTextButton(
            text = stringResource(StringResources.repair_combinationLockPrompt_confirmation_cancel),
            onClick = onTryAgain,
        )
    }
}
