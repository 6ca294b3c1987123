/*
 * Collects a fixed-length code and confirms it, showing a mismatch bottom sheet when it differs
 * from the expected code. codeState and mismatchState are remembered across recompositions and
 * shared with ConfirmClickAction, which on tap either raises mismatchState or calls onConfirm. The
 * sheet is shown while mismatchState is true and expectedCode is non-null. It can clear the flag
 * so the user can retry, or confirm the code it hands back.
 */
package app.zenrivia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import designsystem.ActionButton
import app.ui.ButtonState
import designsystem.CodeInput
import designsystem.CodeMismatchSheetContent
import designsystem.ScaffoldWithTopBarAndColumn
import localization.R
import theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun ZenriViaScreen(
    expectedCode: String?,
    onBack: () -> Unit,
    onConfirm: (String) -> Unit,
    onTrackCodeMismatchScreenViewed: () -> Unit,
) {
    // With a length of 4, entering "123" keeps the confirm button disabled, while "1234" enables
    // it and hides the keyboard.
    val codeLength = 4
    val codeState: MutableState<String> =
        remember { mutableStateOf("") }
    val mismatchState: MutableState<Boolean> =
        remember { mutableStateOf(false) }

    ScaffoldWithTopBarAndColumn(
        title = {},
        onNavigateUp = { onBack() },
        horizontalAlignment = Alignment.Start,
        bottomContent = {
            ActionButton(
                text = stringResource(R.string.repair_checklist_confirm_cta),
                modifier = Modifier.fillMaxWidth(),
                state = if (readText(codeState).length == codeLength) ButtonState.ENABLED else ButtonState.DISABLED,
                onClick = remember(expectedCode, codeState, mismatchState, onConfirm) {
                    // The action is rebuilt only when one of the remember keys changes. Because it
                    // reads codeState at click time, it still sees the latest input.
                    ConfirmClickAction(expectedCode, onConfirm, codeState, mismatchState)
                },
            )
        },
        contentModifier = Modifier.padding(horizontal = AppTheme.screenPadding),
    ) {
        // The controller can be null, which is why it is hidden with safe calls.
        val keyboardController = LocalSoftwareKeyboardController.current
        Spacer(Modifier.height(AppTheme.sectionSpacing))
        AddCombinationMessage()
        Spacer(Modifier.height(AppTheme.contentSpacing))
        CodeInput(
            value = readText(codeState),
            length = codeLength,
            onValueChange = { value ->
                if (value.length <= codeLength) {
                    // Only values up to codeLength are stored; typing "12345" leaves the previous
                    // "1234" in place.
                    codeState.value = value
                    // The keyboard hides as soon as the last character is typed.
                    if (value.length == codeLength) keyboardController?.hide()
                }
            },
            onComplete = { value ->
                if (value.length == codeLength) keyboardController?.hide()
            },
        )
    }

    // Both conditions are required, so an absent expected code never opens the sheet.
    if (mismatchState.value && expectedCode != null) {
        // Dismissing the sheet by swiping or tapping outside clears the flag, which removes the
        // sheet on the next recomposition.
        ModalBottomSheet(onDismissRequest = { mismatchState.value = false }) {
            // The Unit key makes tracking run once each time the sheet enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) { onTrackCodeMismatchScreenViewed() }
            // The confirm callback closes the sheet first, then forwards whatever code the sheet
            // passes back.
            CodeMismatchSheetContent(
                expectedCode = expectedCode,
                enteredCode = readText(codeState),
                onTryAgain = { mismatchState.value = false },
                onConfirm = { confirmedCode ->
                    mismatchState.value = false
                    onConfirm(confirmedCode)
                },
            )
            Spacer(Modifier.height(AppTheme.contentSpacing))
        }
    }
}

/**
 * Reading .value inside a composable subscribes the caller, so the button state and CodeInput
 * recompose on every edit.
 */
fun readText(initialValue: MutableState<String>): String = initialValue.value

@Composable
fun AddCombinationMessage() {
    Text(
        text = stringResource(R.string.repair_checklist_add_combination_message),
        color = AppTheme.colors.bodyText,
        style = MaterialTheme.typography.titleMedium,
    )
}
